/*
 * Sticker model carried between components as a Parcelable. It holds an image file name, a list of
 * emojis and a size. The parcel constructor and writeToParcel must handle the fields in the same
 * order.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Sticker implements Parcelable {
    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };
    public String imageFileName;
    public List<String> emojis;
    long size;

    /**
     * Reads the name, then the emojis, then the size, the same order writeToParcel writes them.
     */
    protected Sticker(Parcel in) {
        imageFileName = in.readString();
        emojis = in.createStringArrayList();
        size = in.readLong();
    }

    /**
     * size is not set here and stays 0 until setSize is called.
     */
    public Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageFileName);
        dest.writeStringList(this.emojis);
        dest.writeLong(this.size);
    }
}
