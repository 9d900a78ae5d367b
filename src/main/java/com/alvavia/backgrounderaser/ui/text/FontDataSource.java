/*
 * Holds one shared list of font entries for dialog text. The list is built once, when getInstance
 * first loads the holder class, and getAllFonts then hands it out.
 */
package com.alvavia.backgrounderaser.ui.text;

import java.util.ArrayList;

public class FontDataSource {
    private final ArrayList<Font> fonts = new ArrayList<>();

    private FontDataSource() {
        createDataForDialogText();
    }

    /**
     * The holder class is initialised only on the first getInstance call, so the JVM builds the
     * instance once, lazily and without explicit locking.
     */
    private static class SingletonHelper {
        private static final FontDataSource INSTANCE = new FontDataSource();
    }

    public static FontDataSource getInstance() {
        return SingletonHelper.INSTANCE;
    }


    /**
     * Each entry pairs the same label with a font file name, and the order of the adds sets each
     * font's index in the list.
     */
    private void createDataForDialogText() {
        fonts.add(new Font("Font Style", "poppins_regular.ttf"));
        fonts.add(new Font("Font Style", "poppins_medium.ttf"));
        fonts.add(new Font("Font Style", "x_pressive.ttf"));
        fonts.add(new Font("Font Style", "utm_french_vanilla.ttf"));
        fonts.add(new Font("Font Style", "arbei_berry.ttf"));
        fonts.add(new Font("Font Style", "neoneon.otf"));
        fonts.add(new Font("Font Style", "lost_fish.ttf"));
        fonts.add(new Font("Font Style", "amazing_mother.ttf"));
        fonts.add(new Font("Font Style", "harry_p.ttf"));
        fonts.add(new Font("Font Style", "new_walt_disney_font.ttf"));
        fonts.add(new Font("Font Style", "a_ahlan_wasahlan.ttf"));
        fonts.add(new Font("Font Style", "i_ciel_moothly_cursive.ttf"));
        fonts.add(new Font("Font Style", "olde_english.ttf"));
    }

    /**
     * Returns the shared list itself, so any change one caller makes is seen by every other
     * caller.
     */
    public ArrayList<Font> getAllFonts() {
        return this.fonts;
    }

}
