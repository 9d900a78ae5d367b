/*
 * Maps the app's layout resource ids to binding objects for its data-binding layouts, and maps
 * layout tag strings back to resource ids. A static SparseIntArray turns each R.layout id into a
 * local number from 1 to 82. getDataBinder uses that number to pick one of two switch methods,
 * checks the root view's tag against the expected "layout/<name>_0" string, and constructs the
 * matching binding class. getLayoutId does the reverse lookup through a String-to-id HashMap, and
 * convertBrIdToString turns numeric binding-variable ids into their names. All tables are filled
 * once in static initializers and only read afterwards, and the base-adapters mapper is reported
 * as the single dependency.
 */
package com.alvavia.backgrounderaser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.databinding.ActivityCollageBindingImpl;
import com.alvavia.backgrounderaser.databinding.ActivityCroperBindingImpl;
import com.alvavia.backgrounderaser.databinding.ActivityEditorBindingImpl;
import com.alvavia.backgrounderaser.databinding.ActivityGalleryNewBindingImpl;
import com.alvavia.backgrounderaser.databinding.ActivityHomeBindingImpl;
import com.alvavia.backgrounderaser.databinding.ActivityIntroSliderBindingImpl;
import com.alvavia.backgrounderaser.databinding.ActivityMyWorkBindingImpl;
import com.alvavia.backgrounderaser.databinding.ActivityPixaBayBindingImpl;
import com.alvavia.backgrounderaser.databinding.ActivityShareBindingImpl;
import com.alvavia.backgrounderaser.databinding.ActivitySplashBindingImpl;
import com.alvavia.backgrounderaser.databinding.ActivityTextStickerBindingImpl;
import com.alvavia.backgrounderaser.databinding.BottomNavRecOptionsItemBindingImpl;
import com.alvavia.backgrounderaser.databinding.ColorFragmentDataBindingImpl;
import com.alvavia.backgrounderaser.databinding.CoverActivityDataBindingImpl;
import com.alvavia.backgrounderaser.databinding.DialogLayoutBindingImpl;
import com.alvavia.backgrounderaser.databinding.DripBackgroundDataBindingImpl;
import com.alvavia.backgrounderaser.databinding.DripEffectsDataBindingImpl;
import com.alvavia.backgrounderaser.databinding.EditRecOptionsItemBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentBackgroundBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentBeautyBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentBgBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentCollageAdjustBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentCollageBgZipBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentCollageFilterBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentCollageLayoutBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentCollageViewBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentCropBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentDimentionRatioBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentFiltersBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentFolderBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentIntroSliderBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentMagazineTemplatesBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentOpacityBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentPicturesBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentPixabayDownloadBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentPixabayListBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentRemoveWaterMarkBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentSelectedPicsBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentShareSliderBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentStickerUpdateBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentStickersBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentTextBindingImpl;
import com.alvavia.backgrounderaser.databinding.FragmentWallPaperBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemBackgroundImagesApiBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemBackgroundImagesBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemBackgroundNameBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemBannarAddBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemBgCategoryBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemBgImagesBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemBgListBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemCategoryBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemCollageBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemCropBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemDimentionRatioBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemDownloadedImagesBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemDripCategoryBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemDripDataBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemFilterThumbBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemFiltersBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemFolderBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemMainBackgroundWallpaperBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemMainOptionsBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemMainOptionsTwo2BindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemMainOptionsTwoBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemMyWorkBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemPicBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemPixCategoryBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemPixabayBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemProfileDataBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemSelectedPicsBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemShareBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemStickerLiveBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemStickersBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemSubBackgroundWallpaperBindingImpl;
import com.alvavia.backgrounderaser.databinding.ItemZipBgBindingImpl;
import com.alvavia.backgrounderaser.databinding.MagEditorDataBindingImpl;
import com.alvavia.backgrounderaser.databinding.NewDrawerHomeActivityBindingImpl;
import com.alvavia.backgrounderaser.databinding.ProfileBackgroundDataBindingImpl;
import com.alvavia.backgrounderaser.databinding.ProfilePhotoDataBindingImpl;
import com.alvavia.backgrounderaser.databinding.RatioOptionsItemBindingImpl;
import com.alvavia.backgrounderaser.databinding.SccanerLayoutBindingImpl;
import com.alvavia.backgrounderaser.databinding.WatextDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class declares no instance fields, so every instance reads the same static tables and a new
 * instance costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 82 with no gaps and follow the sorted order of the layout file
   * names, not the order of these constant names. 0 is never used, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder reads 0 as "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYCOLLAGE = 1;

  /**
   * Local number for activity_croper. It sits in the first group of fifty, so getDataBinder sends
   * it to internalGetViewDataBinding0 ((2 - 1) / 50 = 0).
   */
  private static final int LAYOUT_ACTIVITYCROPER = 2;

  /**
   * Built by DripEffectsDataBindingImpl rather than a class named after the layout. The number
   * follows the file name activity_drip_effects, not the binding class name.
   */
  private static final int LAYOUT_ACTIVITYDRIPEFFECTS = 3;

  private static final int LAYOUT_ACTIVITYEDITOR = 4;

  private static final int LAYOUT_ACTIVITYGALLERYNEW = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYINTROSLIDER = 7;

  /**
   * Numbered 9 while LAYOUT_ACTIVITYMAGEDITOR below is 8. The file name activity_mag_editor sorts
   * before activity_magazine_covers because '_' comes before 'a', so the values here do not follow
   * the order of these declarations.
   */
  private static final int LAYOUT_ACTIVITYMAGAZINECOVERS = 9;

  /**
   * The value 8 places activity_mag_editor between activity_intro_slider (7) and
   * activity_magazine_covers (9) in file-name order. Its case in internalGetViewDataBinding0
   * likewise comes before the covers case.
   */
  private static final int LAYOUT_ACTIVITYMAGEDITOR = 8;

  private static final int LAYOUT_ACTIVITYMYWORK = 10;

  private static final int LAYOUT_ACTIVITYPIXABAY = 11;

  private static final int LAYOUT_ACTIVITYPROFILEPHOTO = 12;

  private static final int LAYOUT_ACTIVITYSHARE = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYTEXTSTICKER = 15;

  private static final int LAYOUT_BOTTOMNAVRECOPTIONSITEM = 16;

  private static final int LAYOUT_DIALOGLAYOUT = 17;

  private static final int LAYOUT_EDITRECOPTIONSITEM = 18;

  private static final int LAYOUT_FRAGMENTBACKGROUND = 19;

  private static final int LAYOUT_FRAGMENTBEAUTY = 20;

  private static final int LAYOUT_FRAGMENTBG = 21;

  private static final int LAYOUT_FRAGMENTCOLLAGEADJUST = 22;

  private static final int LAYOUT_FRAGMENTCOLLAGEBGZIP = 23;

  private static final int LAYOUT_FRAGMENTCOLLAGEFILTER = 24;

  private static final int LAYOUT_FRAGMENTCOLLAGELAYOUT = 25;

  private static final int LAYOUT_FRAGMENTCOLLAGEVIEW = 26;

  /**
   * fragment_color sorts between fragment_collage_view (26) and fragment_crop (28). Its binding
   * class is ColorFragmentDataBindingImpl, so the number and the class name do not share a naming
   * pattern.
   */
  private static final int LAYOUT_FRAGMENTCOLOR = 27;

  private static final int LAYOUT_FRAGMENTCROP = 28;

  private static final int LAYOUT_FRAGMENTDIMENTIONRATIO = 29;

  private static final int LAYOUT_FRAGMENTDRIPBACKGROUND = 30;

  private static final int LAYOUT_FRAGMENTFILTERS = 31;

  private static final int LAYOUT_FRAGMENTFOLDER = 32;

  private static final int LAYOUT_FRAGMENTINTROSLIDER = 33;

  private static final int LAYOUT_FRAGMENTMAGAZINETEMPLATES = 34;

  private static final int LAYOUT_FRAGMENTOPACITY = 35;

  private static final int LAYOUT_FRAGMENTPICTURES = 36;

  private static final int LAYOUT_FRAGMENTPIXABAYDOWNLOAD = 37;

  private static final int LAYOUT_FRAGMENTPIXABAYLIST = 38;

  /**
   * The layout name fragment_profile__background has a double underscore. The same spelling must
   * appear in the R.layout reference, the tag literal and the InnerLayoutIdLookup key, or lookups
   * for this layout fail.
   */
  private static final int LAYOUT_FRAGMENTPROFILEBACKGROUND = 39;

  private static final int LAYOUT_FRAGMENTREMOVEWATERMARK = 40;

  private static final int LAYOUT_FRAGMENTSELECTEDPICS = 41;

  private static final int LAYOUT_FRAGMENTSHARESLIDER = 42;

  /**
   * Numbered 44 while LAYOUT_FRAGMENTSTICKERUPDATE is 43. fragment_sticker_update sorts before
   * fragment_stickers because '_' comes before 's'.
   */
  private static final int LAYOUT_FRAGMENTSTICKERS = 44;

  private static final int LAYOUT_FRAGMENTSTICKERUPDATE = 43;

  private static final int LAYOUT_FRAGMENTTEXT = 45;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 46;

  private static final int LAYOUT_ITEMBACKGROUNDIMAGES = 47;

  private static final int LAYOUT_ITEMBACKGROUNDIMAGESAPI = 48;

  private static final int LAYOUT_ITEMBACKGROUNDNAME = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0. Giving a
   * layout in this group a number above 50 would move it to the second method's group.
   */
  private static final int LAYOUT_ITEMBANNARADD = 50;

  /**
   * 51 is the first number in the second group: (51 - 1) / 50 = 1. From here up to 82 every layout
   * is built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMBGCATEGORY = 51;

  private static final int LAYOUT_ITEMBGIMAGES = 52;

  private static final int LAYOUT_ITEMBGLIST = 53;

  private static final int LAYOUT_ITEMCATEGORY = 54;

  private static final int LAYOUT_ITEMCOLLAGE = 55;

  private static final int LAYOUT_ITEMCROP = 56;

  private static final int LAYOUT_ITEMDIMENTIONRATIO = 57;

  private static final int LAYOUT_ITEMDOWNLOADEDIMAGES = 58;

  /**
   * item_drip_background is built by ItemDripDataBindingImpl. Its number still follows the file
   * name, sorting after item_downloaded_images (58) and before item_drip_category (60).
   */
  private static final int LAYOUT_ITEMDRIPBACKGROUND = 59;

  private static final int LAYOUT_ITEMDRIPCATEGORY = 60;

  /**
   * Numbered 62 while LAYOUT_ITEMFILTERTHUMB is 61. item_filter_thumb sorts before item_filters
   * because '_' comes before 's'.
   */
  private static final int LAYOUT_ITEMFILTERS = 62;

  private static final int LAYOUT_ITEMFILTERTHUMB = 61;

  private static final int LAYOUT_ITEMFOLDER = 63;

  private static final int LAYOUT_ITEMMAINBACKGROUNDWALLPAPER = 64;

  private static final int LAYOUT_ITEMMAINOPTIONS = 65;

  private static final int LAYOUT_ITEMMAINOPTIONSTWO = 66;

  private static final int LAYOUT_ITEMMAINOPTIONSTWO2 = 67;

  private static final int LAYOUT_ITEMMYWORK = 68;

  private static final int LAYOUT_ITEMPIC = 69;

  /**
   * Numbered 71 while LAYOUT_ITEMPIXCATEGORY is 70. item_pix_category sorts before item_pixabay
   * because '_' comes before 'a'.
   */
  private static final int LAYOUT_ITEMPIXABAY = 71;

  private static final int LAYOUT_ITEMPIXCATEGORY = 70;

  private static final int LAYOUT_ITEMPROFILEBACKGROUND = 72;

  private static final int LAYOUT_ITEMSELECTEDPICS = 73;

  private static final int LAYOUT_ITEMSHARE = 74;

  private static final int LAYOUT_ITEMSTICKERLIVE = 75;

  private static final int LAYOUT_ITEMSTICKERS = 76;

  private static final int LAYOUT_ITEMSUBBACKGROUNDWALLPAPER = 77;

  private static final int LAYOUT_ITEMZIPBG = 78;

  private static final int LAYOUT_NEWDRAWERHOMEACTIVITY = 79;

  private static final int LAYOUT_RATIOOPTIONSITEM = 80;

  private static final int LAYOUT_SCCANERLAYOUT = 81;

  /**
   * 82 is the highest local number and equals the capacity given to both layout tables. A further
   * layout numbered 83 to 100 would still give methodIndex 1. A number above 100 would give
   * methodIndex 2, which has no case in getDataBinder, so that method would return null for it.
   */
  private static final int LAYOUT_WATEXTFRAGMENT = 82;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray stores
   * keys sorted and finds them by binary search, so each lookup in getDataBinder costs O(log 82)
   * and boxes no Integer.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // layout left out of this block makes getDataBinder return null for it, even if a matching
    // case exists in the switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collage, LAYOUT_ACTIVITYCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_croper, LAYOUT_ACTIVITYCROPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drip_effects, LAYOUT_ACTIVITYDRIPEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor, LAYOUT_ACTIVITYEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_new, LAYOUT_ACTIVITYGALLERYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_slider, LAYOUT_ACTIVITYINTROSLIDER);
    // SparseIntArray sorts its keys whatever the insertion order, so the order of these puts has
    // no effect on lookups. activity_mag_editor is put before activity_magazine_covers here only
    // because of file-name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mag_editor, LAYOUT_ACTIVITYMAGEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magazine_covers, LAYOUT_ACTIVITYMAGAZINECOVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_work, LAYOUT_ACTIVITYMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pixa_bay, LAYOUT_ACTIVITYPIXABAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_photo, LAYOUT_ACTIVITYPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_sticker, LAYOUT_ACTIVITYTEXTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_rec_options_item, LAYOUT_BOTTOMNAVRECOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout, LAYOUT_DIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_rec_options_item, LAYOUT_EDITRECOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background, LAYOUT_FRAGMENTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beauty, LAYOUT_FRAGMENTBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bg, LAYOUT_FRAGMENTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_adjust, LAYOUT_FRAGMENTCOLLAGEADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_bg_zip, LAYOUT_FRAGMENTCOLLAGEBGZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_filter, LAYOUT_FRAGMENTCOLLAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_layout, LAYOUT_FRAGMENTCOLLAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_view, LAYOUT_FRAGMENTCOLLAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color, LAYOUT_FRAGMENTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dimention_ratio, LAYOUT_FRAGMENTDIMENTIONRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drip_background, LAYOUT_FRAGMENTDRIPBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder, LAYOUT_FRAGMENTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_slider, LAYOUT_FRAGMENTINTROSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magazine_templates, LAYOUT_FRAGMENTMAGAZINETEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opacity, LAYOUT_FRAGMENTOPACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pictures, LAYOUT_FRAGMENTPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pixabay_download, LAYOUT_FRAGMENTPIXABAYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pixabay_list, LAYOUT_FRAGMENTPIXABAYLIST);
    // Pairs the double-underscore layout with local number 39, which internalGetViewDataBinding0
    // maps to ProfileBackgroundDataBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile__background, LAYOUT_FRAGMENTPROFILEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_water_mark, LAYOUT_FRAGMENTREMOVEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_pics, LAYOUT_FRAGMENTSELECTEDPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_slider, LAYOUT_FRAGMENTSHARESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_update, LAYOUT_FRAGMENTSTICKERUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stickers, LAYOUT_FRAGMENTSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text, LAYOUT_FRAGMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_paper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_images, LAYOUT_ITEMBACKGROUNDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_images_api, LAYOUT_ITEMBACKGROUNDIMAGESAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_name, LAYOUT_ITEMBACKGROUNDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bannar_add, LAYOUT_ITEMBANNARADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_category, LAYOUT_ITEMBGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_images, LAYOUT_ITEMBGIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_list, LAYOUT_ITEMBGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage, LAYOUT_ITEMCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop, LAYOUT_ITEMCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dimention_ratio, LAYOUT_ITEMDIMENTIONRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloaded_images, LAYOUT_ITEMDOWNLOADEDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drip_background, LAYOUT_ITEMDRIPBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drip_category, LAYOUT_ITEMDRIPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_thumb, LAYOUT_ITEMFILTERTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filters, LAYOUT_ITEMFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_background_wallpaper, LAYOUT_ITEMMAINBACKGROUNDWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_options, LAYOUT_ITEMMAINOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_options_two, LAYOUT_ITEMMAINOPTIONSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_options_two2, LAYOUT_ITEMMAINOPTIONSTWO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_work, LAYOUT_ITEMMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic, LAYOUT_ITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pix_category, LAYOUT_ITEMPIXCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pixabay, LAYOUT_ITEMPIXABAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_background, LAYOUT_ITEMPROFILEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_pics, LAYOUT_ITEMSELECTEDPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_live, LAYOUT_ITEMSTICKERLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stickers, LAYOUT_ITEMSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_background_wallpaper, LAYOUT_ITEMSUBBACKGROUNDWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zip_bg, LAYOUT_ITEMZIPBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_drawer_home_activity, LAYOUT_NEWDRAWERHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ratio_options_item, LAYOUT_RATIOOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sccaner_layout, LAYOUT_SCCANERLAYOUT);
    // Last of 82 puts, one per LAYOUT_ constant. Every local number from 1 to 82 appears exactly
    // once as a value, which the switch methods rely on to reach each case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wa_text_fragment, LAYOUT_WATEXTFRAGMENT);
  }

  /**
   * Returns a new single-element list on each call, holding only the androidx base-adapters
   * mapper. No other mapper is listed, so layouts from other modules are not reached through this
   * method's result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Finds a layout's local number, checks that the root view carries a tag, and hands off to the
   * switch method for that number's group of fifty. Example: fragment_color maps to 27, (27 - 1) /
   * 50 = 0, so internalGetViewDataBinding0 checks for the tag "layout/fragment_color_0" and
   * returns a new ColorFragmentDataBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id absent from the table comes back as 0, the SparseIntArray default. This is why no
    // LAYOUT_ constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids that map to 1..82 go on; any other id skips the tag check entirely and falls to the
    // final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the switch methods compare against this one
      // value rather than reading it from the view again.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // switch runs. An unknown layout with no tag still just gets null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // There is no default branch. A methodIndex other than 0 or 1 leaves the switch and ends at
      // the return null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper built nothing for the given id, either because the id is not in the
    // lookup table or because its group index had no case.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts exactly one tag string and throws
   * IllegalArgumentException for any other tag, so a view inflated from a different layout, or
   * with an altered tag, cannot be bound as this layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
      // Cases follow local-number order, and every number from 1 to 50 has a case here. Numbers
      // routed here by getDataBinder therefore always end in either a new binding or an exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLAGE: {
          // Calling equals on the string literal means a tag of another type, such as an Integer,
          // compares false and leads to the exception instead of a ClassCastException.
          if ("layout/activity_collage_0".equals(tag)) {
            return new ActivityCollageBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and the tag actually found. Example: passing a
          // view tagged "layout/activity_home_0" with the collage id gives "The tag for
          // activity_collage is invalid. Received: layout/activity_home_0".
          throw new IllegalArgumentException("The tag for activity_collage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPER: {
          if ("layout/activity_croper_0".equals(tag)) {
            return new ActivityCroperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_croper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIPEFFECTS: {
          if ("layout/activity_drip_effects_0".equals(tag)) {
            // The class name differs from the layout name activity_drip_effects. Renaming either
            // the layout or the class means updating this case, its tag literal and the lookup
            // tables together.
            return new DripEffectsDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_drip_effects is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITOR: {
          if ("layout/activity_editor_0".equals(tag)) {
            return new ActivityEditorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYNEW: {
          if ("layout/activity_gallery_new_0".equals(tag)) {
            return new ActivityGalleryNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROSLIDER: {
          if ("layout/activity_intro_slider_0".equals(tag)) {
            return new ActivityIntroSliderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGEDITOR: {
          if ("layout/activity_mag_editor_0".equals(tag)) {
            // activity_mag_editor is bound by MagEditorDataBindingImpl. This is the case for local
            // number 8, even though it is listed after the intro-slider case (7) and before the
            // covers case (9).
            return new MagEditorDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGAZINECOVERS: {
          if ("layout/activity_magazine_covers_0".equals(tag)) {
            // activity_magazine_covers is bound by CoverActivityDataBindingImpl, a class whose
            // name shares no word with the layout's.
            return new CoverActivityDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_magazine_covers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORK: {
          if ("layout/activity_my_work_0".equals(tag)) {
            return new ActivityMyWorkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIXABAY: {
          if ("layout/activity_pixa_bay_0".equals(tag)) {
            return new ActivityPixaBayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pixa_bay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEPHOTO: {
          if ("layout/activity_profile_photo_0".equals(tag)) {
            // activity_profile_photo is bound by ProfilePhotoDataBindingImpl, with the words
            // reversed from the layout name.
            return new ProfilePhotoDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTSTICKER: {
          if ("layout/activity_text_sticker_0".equals(tag)) {
            return new ActivityTextStickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVRECOPTIONSITEM: {
          if ("layout/bottom_nav_rec_options_item_0".equals(tag)) {
            return new BottomNavRecOptionsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_nav_rec_options_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUT: {
          if ("layout/dialog_layout_0".equals(tag)) {
            return new DialogLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITRECOPTIONSITEM: {
          if ("layout/edit_rec_options_item_0".equals(tag)) {
            return new EditRecOptionsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_rec_options_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUND: {
          if ("layout/fragment_background_0".equals(tag)) {
            return new FragmentBackgroundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEAUTY: {
          if ("layout/fragment_beauty_0".equals(tag)) {
            return new FragmentBeautyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBG: {
          if ("layout/fragment_bg_0".equals(tag)) {
            return new FragmentBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLAGEADJUST: {
          if ("layout/fragment_collage_adjust_0".equals(tag)) {
            return new FragmentCollageAdjustBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collage_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLAGEBGZIP: {
          if ("layout/fragment_collage_bg_zip_0".equals(tag)) {
            return new FragmentCollageBgZipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collage_bg_zip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLAGEFILTER: {
          if ("layout/fragment_collage_filter_0".equals(tag)) {
            return new FragmentCollageFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collage_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLAGELAYOUT: {
          if ("layout/fragment_collage_layout_0".equals(tag)) {
            return new FragmentCollageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLAGEVIEW: {
          if ("layout/fragment_collage_view_0".equals(tag)) {
            return new FragmentCollageViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collage_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLOR: {
          if ("layout/fragment_color_0".equals(tag)) {
            // fragment_color is bound by ColorFragmentDataBindingImpl. The tag literal still uses
            // the layout name, so the check depends on the file name, not the class name.
            return new ColorFragmentDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROP: {
          if ("layout/fragment_crop_0".equals(tag)) {
            return new FragmentCropBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIMENTIONRATIO: {
          if ("layout/fragment_dimention_ratio_0".equals(tag)) {
            return new FragmentDimentionRatioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dimention_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIPBACKGROUND: {
          if ("layout/fragment_drip_background_0".equals(tag)) {
            // fragment_drip_background is bound by DripBackgroundDataBindingImpl, not by a
            // Fragment-prefixed class.
            return new DripBackgroundDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drip_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERS: {
          if ("layout/fragment_filters_0".equals(tag)) {
            return new FragmentFiltersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLDER: {
          if ("layout/fragment_folder_0".equals(tag)) {
            return new FragmentFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROSLIDER: {
          if ("layout/fragment_intro_slider_0".equals(tag)) {
            return new FragmentIntroSliderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGAZINETEMPLATES: {
          if ("layout/fragment_magazine_templates_0".equals(tag)) {
            return new FragmentMagazineTemplatesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magazine_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPACITY: {
          if ("layout/fragment_opacity_0".equals(tag)) {
            return new FragmentOpacityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opacity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTURES: {
          if ("layout/fragment_pictures_0".equals(tag)) {
            return new FragmentPicturesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIXABAYDOWNLOAD: {
          if ("layout/fragment_pixabay_download_0".equals(tag)) {
            return new FragmentPixabayDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pixabay_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIXABAYLIST: {
          if ("layout/fragment_pixabay_list_0".equals(tag)) {
            return new FragmentPixabayListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pixabay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEBACKGROUND: {
          // The tag literal keeps the double underscore of fragment_profile__background. It must
          // stay character-for-character equal to the matching InnerLayoutIdLookup key.
          if ("layout/fragment_profile__background_0".equals(tag)) {
            return new ProfileBackgroundDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile__background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEWATERMARK: {
          if ("layout/fragment_remove_water_mark_0".equals(tag)) {
            return new FragmentRemoveWaterMarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEDPICS: {
          if ("layout/fragment_selected_pics_0".equals(tag)) {
            return new FragmentSelectedPicsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected_pics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARESLIDER: {
          if ("layout/fragment_share_slider_0".equals(tag)) {
            return new FragmentShareSliderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_slider is invalid. Received: " + tag);
        }
        // This case is local number 43 and the next one is 44. The sticker_update layout comes
        // first because its file name sorts before fragment_stickers.
        case  LAYOUT_FRAGMENTSTICKERUPDATE: {
          if ("layout/fragment_sticker_update_0".equals(tag)) {
            return new FragmentStickerUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERS: {
          if ("layout/fragment_stickers_0".equals(tag)) {
            return new FragmentStickersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXT: {
          if ("layout/fragment_text_0".equals(tag)) {
            return new FragmentTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if ("layout/fragment_wall_paper_0".equals(tag)) {
            return new FragmentWallPaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDIMAGES: {
          if ("layout/item_background_images_0".equals(tag)) {
            return new ItemBackgroundImagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_background_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDIMAGESAPI: {
          if ("layout/item_background_images_api_0".equals(tag)) {
            return new ItemBackgroundImagesApiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_background_images_api is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDNAME: {
          if ("layout/item_background_name_0".equals(tag)) {
            return new ItemBackgroundNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_background_name is invalid. Received: " + tag);
        }
        // Local number 50, the last case of the first group. Moving this layout to a number above
        // 50 would require moving this case into internalGetViewDataBinding1.
        case  LAYOUT_ITEMBANNARADD: {
          if ("layout/item_bannar_add_0".equals(tag)) {
            return new ItemBannarAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bannar_add is invalid. Received: " + tag);
        }
      }
    // Reached only for a number that has no case above; getDataBinder sends only 1 to 50 here.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 82 and follows the same rule: one exact tag per case,
   * IllegalArgumentException otherwise. getDataBinder reaches this method when (localizedLayoutId
   * - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
        // Every number from 51 to 82 has one case here, 32 in all, listed in local-number order.
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMBGCATEGORY: {
            if ("layout/item_bg_category_0".equals(tag)) {
              return new ItemBgCategoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_bg_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBGIMAGES: {
            if ("layout/item_bg_images_0".equals(tag)) {
              return new ItemBgImagesBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_bg_images is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBGLIST: {
            if ("layout/item_bg_list_0".equals(tag)) {
              return new ItemBgListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_bg_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCATEGORY: {
            if ("layout/item_category_0".equals(tag)) {
              return new ItemCategoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOLLAGE: {
            if ("layout/item_collage_0".equals(tag)) {
              return new ItemCollageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_collage is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCROP: {
            if ("layout/item_crop_0".equals(tag)) {
              return new ItemCropBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_crop is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIMENTIONRATIO: {
            if ("layout/item_dimention_ratio_0".equals(tag)) {
              return new ItemDimentionRatioBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_dimention_ratio is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDOWNLOADEDIMAGES: {
            if ("layout/item_downloaded_images_0".equals(tag)) {
              return new ItemDownloadedImagesBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_downloaded_images is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRIPBACKGROUND: {
            if ("layout/item_drip_background_0".equals(tag)) {
              // item_drip_background is bound by ItemDripDataBindingImpl. The layout name and
              // class name differ, so both must be kept in step by hand.
              return new ItemDripDataBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_drip_background is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRIPCATEGORY: {
            if ("layout/item_drip_category_0".equals(tag)) {
              return new ItemDripCategoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_drip_category is invalid. Received: " + tag);
          }
          // Case 61 comes before case 62 (item_filters) because of file-name order, even though
          // the constant names would sort the other way.
          case  LAYOUT_ITEMFILTERTHUMB: {
            if ("layout/item_filter_thumb_0".equals(tag)) {
              return new ItemFilterThumbBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_thumb is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFILTERS: {
            if ("layout/item_filters_0".equals(tag)) {
              return new ItemFiltersBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_filters is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFOLDER: {
            if ("layout/item_folder_0".equals(tag)) {
              return new ItemFolderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINBACKGROUNDWALLPAPER: {
            if ("layout/item_main_background_wallpaper_0".equals(tag)) {
              return new ItemMainBackgroundWallpaperBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_main_background_wallpaper is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINOPTIONS: {
            if ("layout/item_main_options_0".equals(tag)) {
              return new ItemMainOptionsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_main_options is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINOPTIONSTWO: {
            if ("layout/item_main_options_two_0".equals(tag)) {
              return new ItemMainOptionsTwoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_main_options_two is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINOPTIONSTWO2: {
            if ("layout/item_main_options_two2_0".equals(tag)) {
              return new ItemMainOptionsTwo2BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_main_options_two2 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYWORK: {
            if ("layout/item_my_work_0".equals(tag)) {
              return new ItemMyWorkBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_my_work is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPIC: {
            if ("layout/item_pic_0".equals(tag)) {
              return new ItemPicBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
          }
          // Case 70, item_pix_category, comes before case 71, item_pixabay, matching the '_'
          // before 'a' order of the file names.
          case  LAYOUT_ITEMPIXCATEGORY: {
            if ("layout/item_pix_category_0".equals(tag)) {
              return new ItemPixCategoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_pix_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPIXABAY: {
            if ("layout/item_pixabay_0".equals(tag)) {
              return new ItemPixabayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_pixabay is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPROFILEBACKGROUND: {
            if ("layout/item_profile_background_0".equals(tag)) {
              // item_profile_background is bound by ItemProfileDataBindingImpl, a shorter class
              // name than the layout name.
              return new ItemProfileDataBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_profile_background is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSELECTEDPICS: {
            if ("layout/item_selected_pics_0".equals(tag)) {
              return new ItemSelectedPicsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_selected_pics is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSHARE: {
            if ("layout/item_share_0".equals(tag)) {
              return new ItemShareBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTICKERLIVE: {
            if ("layout/item_sticker_live_0".equals(tag)) {
              return new ItemStickerLiveBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_sticker_live is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTICKERS: {
            if ("layout/item_stickers_0".equals(tag)) {
              return new ItemStickersBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_stickers is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUBBACKGROUNDWALLPAPER: {
            if ("layout/item_sub_background_wallpaper_0".equals(tag)) {
              return new ItemSubBackgroundWallpaperBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_sub_background_wallpaper is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMZIPBG: {
            if ("layout/item_zip_bg_0".equals(tag)) {
              return new ItemZipBgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_zip_bg is invalid. Received: " + tag);
          }
          case  LAYOUT_NEWDRAWERHOMEACTIVITY: {
            if ("layout/new_drawer_home_activity_0".equals(tag)) {
              return new NewDrawerHomeActivityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for new_drawer_home_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_RATIOOPTIONSITEM: {
            if ("layout/ratio_options_item_0".equals(tag)) {
              return new RatioOptionsItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for ratio_options_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SCCANERLAYOUT: {
            if ("layout/sccaner_layout_0".equals(tag)) {
              return new SccanerLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for sccaner_layout is invalid. Received: " + tag);
          }
          // Local number 82, the highest in use. wa_text_fragment is bound by
          // WatextDataBindingImpl, whose name drops the word "fragment".
          case  LAYOUT_WATEXTFRAGMENT: {
            if ("layout/wa_text_fragment_0".equals(tag)) {
              return new WatextDataBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for wa_text_fragment is invalid. Received: " + tag);
          }
        }
    // Reached only for a number outside 51 to 82, which getDataBinder never passes here.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array, throws if a known layout's first view has no tag, and otherwise returns null. No
   * binding is constructed in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard must come before views[0] is read. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag back into its R.layout id. Example: "layout/item_pic_0" gives
   * R.layout.item_pic, while "layout/item_pic" without the suffix, or null, gives 0. The first
   * call also initializes InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag is answered with 0 without
    // touching the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because the map holds Integer objects. Returning tmpVal directly for
    // an unknown tag would throw NullPointerException during auto-unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id. Example: 21 gives "model" and 0 gives "_all". Any
   * id outside 0 to 39 gives null, because SparseArray.get returns null for absent keys. The first
   * call also initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: Java initializes it, and so fills sKeys, only on the first access to sKeys.
   * Loading this class alone therefore does not build the name table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 40 matches the 40 entries, ids 0 to 39, so the array does not grow while the static
     * block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Ids are put in ascending order, so SparseArray appends each one instead of shifting
      // existing entries. The names are in case-sensitive alphabetical order after "_all" at 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "backgroundimage");
      sKeys.put(3, "bgCategory");
      sKeys.put(4, "bgUrl");
      sKeys.put(5, "bitmap");
      // "clickListener" at 6 and "clicklistener" at 7 are two distinct names. Uppercase 'L' sorts
      // before lowercase 'l', which fixes their order. The same holds for filterModel/filtermodel
      // and imageUrl/imageurl.
      sKeys.put(6, "clickListener");
      sKeys.put(7, "clicklistener");
      sKeys.put(8, "count");
      sKeys.put(9, "dripCategory");
      sKeys.put(10, "filter");
      sKeys.put(11, "filterModel");
      sKeys.put(12, "filtermodel");
      sKeys.put(13, "folderModel");
      sKeys.put(14, "homeViewModel");
      sKeys.put(15, "image");
      sKeys.put(16, "imagePath");
      sKeys.put(17, "imageUrl");
      sKeys.put(18, "imageurl");
      sKeys.put(19, "itemClickListener");
      sKeys.put(20, "mdDimension");
      sKeys.put(21, "model");
      sKeys.put(22, "msg");
      sKeys.put(23, "optionVar");
      sKeys.put(24, "photoSelectionViewModel");
      sKeys.put(25, "pixabayCategory");
      sKeys.put(26, "pixabayData");
      // "pos" gets 27 and "position" 28, because a prefix sorts before any longer name that starts
      // with it.
      sKeys.put(27, "pos");
      sKeys.put(28, "position");
      sKeys.put(29, "ratio");
      sKeys.put(30, "sharemodel");
      sKeys.put(31, "splash_screen");
      sKeys.put(32, "stickermodel");
      sKeys.put(33, "stickerpath");
      sKeys.put(34, "unlock");
      sKeys.put(35, "viewModel");
      sKeys.put(36, "wallpapermodel");
      sKeys.put(37, "wallpapername");
      sKeys.put(38, "zipBg");
      // Id 39 is the last entry. convertBrIdToString returns null for 40 and above.
      sKeys.put(39, "zomatoClick");
    }
  }

  /**
   * Holder class for the tag-to-resource map. It is initialized on the first getLayoutId call that
   * reaches the map, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(82) rounds its table up to 128 buckets, giving a resize threshold of 96 at the
     * default 0.75 load factor, so all 82 entries go in without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key must be equal to the tag literal checked in the matching switch case. The values
      // are raw R.layout ids, not the local numbers held in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_collage_0", R.layout.activity_collage);
      sKeys.put("layout/activity_croper_0", R.layout.activity_croper);
      sKeys.put("layout/activity_drip_effects_0", R.layout.activity_drip_effects);
      sKeys.put("layout/activity_editor_0", R.layout.activity_editor);
      sKeys.put("layout/activity_gallery_new_0", R.layout.activity_gallery_new);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_intro_slider_0", R.layout.activity_intro_slider);
      sKeys.put("layout/activity_mag_editor_0", R.layout.activity_mag_editor);
      sKeys.put("layout/activity_magazine_covers_0", R.layout.activity_magazine_covers);
      sKeys.put("layout/activity_my_work_0", R.layout.activity_my_work);
      sKeys.put("layout/activity_pixa_bay_0", R.layout.activity_pixa_bay);
      sKeys.put("layout/activity_profile_photo_0", R.layout.activity_profile_photo);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_text_sticker_0", R.layout.activity_text_sticker);
      sKeys.put("layout/bottom_nav_rec_options_item_0", R.layout.bottom_nav_rec_options_item);
      sKeys.put("layout/dialog_layout_0", R.layout.dialog_layout);
      sKeys.put("layout/edit_rec_options_item_0", R.layout.edit_rec_options_item);
      sKeys.put("layout/fragment_background_0", R.layout.fragment_background);
      sKeys.put("layout/fragment_beauty_0", R.layout.fragment_beauty);
      sKeys.put("layout/fragment_bg_0", R.layout.fragment_bg);
      sKeys.put("layout/fragment_collage_adjust_0", R.layout.fragment_collage_adjust);
      sKeys.put("layout/fragment_collage_bg_zip_0", R.layout.fragment_collage_bg_zip);
      sKeys.put("layout/fragment_collage_filter_0", R.layout.fragment_collage_filter);
      sKeys.put("layout/fragment_collage_layout_0", R.layout.fragment_collage_layout);
      sKeys.put("layout/fragment_collage_view_0", R.layout.fragment_collage_view);
      sKeys.put("layout/fragment_color_0", R.layout.fragment_color);
      sKeys.put("layout/fragment_crop_0", R.layout.fragment_crop);
      sKeys.put("layout/fragment_dimention_ratio_0", R.layout.fragment_dimention_ratio);
      sKeys.put("layout/fragment_drip_background_0", R.layout.fragment_drip_background);
      sKeys.put("layout/fragment_filters_0", R.layout.fragment_filters);
      sKeys.put("layout/fragment_folder_0", R.layout.fragment_folder);
      sKeys.put("layout/fragment_intro_slider_0", R.layout.fragment_intro_slider);
      sKeys.put("layout/fragment_magazine_templates_0", R.layout.fragment_magazine_templates);
      sKeys.put("layout/fragment_opacity_0", R.layout.fragment_opacity);
      sKeys.put("layout/fragment_pictures_0", R.layout.fragment_pictures);
      sKeys.put("layout/fragment_pixabay_download_0", R.layout.fragment_pixabay_download);
      sKeys.put("layout/fragment_pixabay_list_0", R.layout.fragment_pixabay_list);
      // The key keeps the double underscore of fragment_profile__background, matching the tag
      // literal in internalGetViewDataBinding0.
      sKeys.put("layout/fragment_profile__background_0", R.layout.fragment_profile__background);
      sKeys.put("layout/fragment_remove_water_mark_0", R.layout.fragment_remove_water_mark);
      sKeys.put("layout/fragment_selected_pics_0", R.layout.fragment_selected_pics);
      sKeys.put("layout/fragment_share_slider_0", R.layout.fragment_share_slider);
      sKeys.put("layout/fragment_sticker_update_0", R.layout.fragment_sticker_update);
      sKeys.put("layout/fragment_stickers_0", R.layout.fragment_stickers);
      sKeys.put("layout/fragment_text_0", R.layout.fragment_text);
      sKeys.put("layout/fragment_wall_paper_0", R.layout.fragment_wall_paper);
      sKeys.put("layout/item_background_images_0", R.layout.item_background_images);
      sKeys.put("layout/item_background_images_api_0", R.layout.item_background_images_api);
      sKeys.put("layout/item_background_name_0", R.layout.item_background_name);
      sKeys.put("layout/item_bannar_add_0", R.layout.item_bannar_add);
      sKeys.put("layout/item_bg_category_0", R.layout.item_bg_category);
      sKeys.put("layout/item_bg_images_0", R.layout.item_bg_images);
      sKeys.put("layout/item_bg_list_0", R.layout.item_bg_list);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_collage_0", R.layout.item_collage);
      sKeys.put("layout/item_crop_0", R.layout.item_crop);
      sKeys.put("layout/item_dimention_ratio_0", R.layout.item_dimention_ratio);
      sKeys.put("layout/item_downloaded_images_0", R.layout.item_downloaded_images);
      sKeys.put("layout/item_drip_background_0", R.layout.item_drip_background);
      sKeys.put("layout/item_drip_category_0", R.layout.item_drip_category);
      sKeys.put("layout/item_filter_thumb_0", R.layout.item_filter_thumb);
      sKeys.put("layout/item_filters_0", R.layout.item_filters);
      sKeys.put("layout/item_folder_0", R.layout.item_folder);
      sKeys.put("layout/item_main_background_wallpaper_0", R.layout.item_main_background_wallpaper);
      sKeys.put("layout/item_main_options_0", R.layout.item_main_options);
      sKeys.put("layout/item_main_options_two_0", R.layout.item_main_options_two);
      sKeys.put("layout/item_main_options_two2_0", R.layout.item_main_options_two2);
      sKeys.put("layout/item_my_work_0", R.layout.item_my_work);
      sKeys.put("layout/item_pic_0", R.layout.item_pic);
      sKeys.put("layout/item_pix_category_0", R.layout.item_pix_category);
      sKeys.put("layout/item_pixabay_0", R.layout.item_pixabay);
      sKeys.put("layout/item_profile_background_0", R.layout.item_profile_background);
      sKeys.put("layout/item_selected_pics_0", R.layout.item_selected_pics);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_sticker_live_0", R.layout.item_sticker_live);
      sKeys.put("layout/item_stickers_0", R.layout.item_stickers);
      sKeys.put("layout/item_sub_background_wallpaper_0", R.layout.item_sub_background_wallpaper);
      sKeys.put("layout/item_zip_bg_0", R.layout.item_zip_bg);
      sKeys.put("layout/new_drawer_home_activity_0", R.layout.new_drawer_home_activity);
      sKeys.put("layout/ratio_options_item_0", R.layout.ratio_options_item);
      sKeys.put("layout/sccaner_layout_0", R.layout.sccaner_layout);
      // Last of 82 keys, covering the same layouts as INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
      // one table but not the other would bind but not resolve by tag, or the reverse.
      sKeys.put("layout/wa_text_fragment_0", R.layout.wa_text_fragment);
    }
  }
}
