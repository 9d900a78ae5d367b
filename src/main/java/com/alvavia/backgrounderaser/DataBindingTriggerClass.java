package com.alvavia.backgrounderaser;

/**
 * This class only exists for triggering the databinding BR file to be generated.
 */
public class DataBindingTriggerClass {
}
