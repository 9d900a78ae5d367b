package com.alvavia.backgrounderaser.ui.whatsappstickermaker.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One sticker pack as stored in contents.json and handed to the content provider. Gson writes and
 * reads these public fields by name, so renaming one breaks packs already saved.
 */
public class StickerPack implements Parcelable {
    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    public String identifier;
    public String name;
    public String imageDataVersion;
    public String publisher;
    public String trayImageFile;
    public String publisherEmail;
    public String publisherWebsite;
    public String privacyPolicyWebsite;
    public String licenseAgreementWebsite;
    public String androidPlayStoreLink;
    public String iosAppStoreLink;
    public boolean avoidCache;
    public boolean animatedStickerPack;
    private List<Sticker> stickers = new ArrayList<>();

    public StickerPack(String identifier, String name, String imageDataVersion, String publisher,
                       String trayImageFile, String publisherEmail, String publisherWebsite,
                       String privacyPolicyWebsite, String licenseAgreementWebsite,
                       String androidPlayStoreLink) {
        this.identifier = identifier;
        this.name = name;
        this.imageDataVersion = imageDataVersion;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.androidPlayStoreLink = androidPlayStoreLink;
        this.iosAppStoreLink = "";
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected StickerPack(Parcel in) {
        identifier = in.readString();
        name = in.readString();
        imageDataVersion = in.readString();
        publisher = in.readString();
        trayImageFile = in.readString();
        publisherEmail = in.readString();
        publisherWebsite = in.readString();
        privacyPolicyWebsite = in.readString();
        licenseAgreementWebsite = in.readString();
        androidPlayStoreLink = in.readString();
        iosAppStoreLink = in.readString();
        avoidCache = in.readByte() != 0;
        animatedStickerPack = in.readByte() != 0;
        stickers = in.createTypedArrayList(Sticker.CREATOR);
    }

    /**
     * The list is kept as given (not copied), so later changes to it show in this pack.
     */
    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    /**
     * Never null: a pack read from JSON without a "stickers" entry gets an empty list here.
     */
    public List<Sticker> getStickers() {
        if (stickers == null) {
            stickers = new ArrayList<>();
        }
        return stickers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(imageDataVersion);
        dest.writeString(publisher);
        dest.writeString(trayImageFile);
        dest.writeString(publisherEmail);
        dest.writeString(publisherWebsite);
        dest.writeString(privacyPolicyWebsite);
        dest.writeString(licenseAgreementWebsite);
        dest.writeString(androidPlayStoreLink);
        dest.writeString(iosAppStoreLink);
        dest.writeByte((byte) (avoidCache ? 1 : 0));
        dest.writeByte((byte) (animatedStickerPack ? 1 : 0));
        dest.writeTypedList(getStickers());
    }
}
