/*
 * Connects Android layout resources to their binding classes for the data binding library, in both
 * directions. getDataBinder turns a layout resource id into a local number from 1 to 81 through
 * INTERNAL_LAYOUT_ID_LOOKUP, sends it to one of two switch methods by range, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString names a variable id through InnerBrLookup. All three tables are static,
 * are filled once by static initializers, and are only read by this class afterwards.
 */
package jp.garlevio.sys1.aozora;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.garlevio.sys1.aozora.databinding.ActionbarAuthorBookListBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActionbarAuthorSearchBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityAccountSettingsBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityAgeBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityAgeListBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityAozoraviewerBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityAuthorBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityAuthorBookListBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityAuthorListBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityAuthorSearchBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityBookAmountBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityBookBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityBookDetailBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityBookImpressionsBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityBookIndexListBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityBookReader2BindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityBookSearchBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityBookmarkBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityColorPickerBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityEditImpressionFormBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityImpressionsBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityLargecategoryBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityMainBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityMiddlecategoryBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityNickNameEditBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityOpinionBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityPreviewImpressionFormBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityRecommendBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivitySearchResultBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivitySettingBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivitySettingFrameBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivitySettingViewBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivitySmallcategoryBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ActivityUserImpressionsBindingImpl;
import jp.garlevio.sys1.aozora.databinding.CardAuthorBindingImpl;
import jp.garlevio.sys1.aozora.databinding.CardWikipediaBindingImpl;
import jp.garlevio.sys1.aozora.databinding.CardWikipediaWithMarginBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FontSizeSettingDialogBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentAgeBookBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentAutorListBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentBookAmountBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentBookAmountMenuBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentBookListBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentBookmarkBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentBookmarkListBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentFavAuthorBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentFindbookBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentFinishedListBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentNewImpressionListBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentNewImpressionListOldBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentNewItemListBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentRecommendBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentSmallcategorybookBindingImpl;
import jp.garlevio.sys1.aozora.databinding.FragmentUserImpressionListBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemAuthorBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemBookBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemBookItemBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemBookWithImpressionBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemBookmarkBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemBookmarkEmptyViewBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemFavAuthorBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemFavAuthorEmptyViewBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemFinishingReadingEmptyViewBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemImpressionBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemNewImpressionListEmptyViewBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemRecommendedBookBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemRectangleAdBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemUserImpressionBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListitemUserImpressionListEmptyViewBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ListviewFooterBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ProgressLayoutBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ViewAdBannerBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ViewArtworkBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ViewBookCardBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ViewBookLastPageBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ViewBottomNavigationBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ViewCardBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ViewErrorBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ViewLikeBindingImpl;
import jp.garlevio.sys1.aozora.databinding.ViewTopMenuPanelBindingImpl;

/**
 * Has no instance fields, so every instance gives the same answers. All state lives in the static
 * tables below, and the class initializer fills them before any override can run. The data binding
 * framework calls the overrides to turn an inflated root view into a typed binding, to turn a tag
 * back into a layout id, and to find further mappers to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers run from 1 to 81 with no gaps, one per layout, in the alphabetical order of
   * the layout names. Zero is never used because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not a layout of this module". A new layout needs a new number, a
   * put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method its number routes to, and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIONBARAUTHORBOOKLIST = 1;

  private static final int LAYOUT_ACTIONBARAUTHORSEARCH = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 3;

  private static final int LAYOUT_ACTIVITYAGE = 4;

  private static final int LAYOUT_ACTIVITYAGELIST = 5;

  private static final int LAYOUT_ACTIVITYAOZORAVIEWER = 6;

  private static final int LAYOUT_ACTIVITYAUTHOR = 7;

  private static final int LAYOUT_ACTIVITYAUTHORBOOKLIST = 8;

  private static final int LAYOUT_ACTIVITYAUTHORLIST = 9;

  private static final int LAYOUT_ACTIVITYAUTHORSEARCH = 10;

  private static final int LAYOUT_ACTIVITYBOOK = 11;

  private static final int LAYOUT_ACTIVITYBOOKAMOUNT = 12;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 13;

  private static final int LAYOUT_ACTIVITYBOOKIMPRESSIONS = 14;

  private static final int LAYOUT_ACTIVITYBOOKINDEXLIST = 15;

  private static final int LAYOUT_ACTIVITYBOOKREADER2 = 16;

  private static final int LAYOUT_ACTIVITYBOOKSEARCH = 17;

  private static final int LAYOUT_ACTIVITYBOOKMARK = 18;

  private static final int LAYOUT_ACTIVITYCOLORPICKER = 19;

  private static final int LAYOUT_ACTIVITYEDITIMPRESSIONFORM = 20;

  private static final int LAYOUT_ACTIVITYIMPRESSIONS = 21;

  private static final int LAYOUT_ACTIVITYLARGECATEGORY = 22;

  /**
   * Worked route: activity_main has local number 23, (23 - 1) / 50 gives 0, so
   * internalGetViewDataBinding0 handles it through the LAYOUT_ACTIVITYMAIN case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMIDDLECATEGORY = 24;

  private static final int LAYOUT_ACTIVITYNICKNAMEEDIT = 25;

  private static final int LAYOUT_ACTIVITYOPINION = 26;

  private static final int LAYOUT_ACTIVITYPREVIEWIMPRESSIONFORM = 27;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 28;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 29;

  private static final int LAYOUT_ACTIVITYSETTING = 30;

  private static final int LAYOUT_ACTIVITYSETTINGFRAME = 31;

  private static final int LAYOUT_ACTIVITYSETTINGVIEW = 32;

  private static final int LAYOUT_ACTIVITYSMALLCATEGORY = 33;

  private static final int LAYOUT_ACTIVITYUSERIMPRESSIONS = 34;

  private static final int LAYOUT_CARDAUTHOR = 35;

  private static final int LAYOUT_CARDWIKIPEDIA = 36;

  private static final int LAYOUT_CARDWIKIPEDIAWITHMARGIN = 37;

  private static final int LAYOUT_FONTSIZESETTINGDIALOG = 38;

  private static final int LAYOUT_FRAGMENTAGEBOOK = 39;

  private static final int LAYOUT_FRAGMENTAUTORLIST = 40;

  private static final int LAYOUT_FRAGMENTBOOKAMOUNT = 41;

  private static final int LAYOUT_FRAGMENTBOOKAMOUNTMENU = 42;

  private static final int LAYOUT_FRAGMENTBOOKLIST = 43;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 44;

  private static final int LAYOUT_FRAGMENTBOOKMARKLIST = 45;

  private static final int LAYOUT_FRAGMENTFAVAUTHOR = 46;

  private static final int LAYOUT_FRAGMENTFINDBOOK = 47;

  private static final int LAYOUT_FRAGMENTFINISHEDLIST = 48;

  private static final int LAYOUT_FRAGMENTNEWIMPRESSIONLIST = 49;

  /**
   * Number 50 is the highest that routes to internalGetViewDataBinding0, because (50 - 1) / 50 is
   * 0. Renumbering entries around this boundary means moving their cases between the two switch
   * methods as well.
   */
  private static final int LAYOUT_FRAGMENTNEWIMPRESSIONLISTOLD = 50;

  /**
   * Number 51 is the lowest that routes to internalGetViewDataBinding1, because (51 - 1) / 50 is
   * 1. The cases from here on must live in that method; a case left in the first method would
   * never be reached.
   */
  private static final int LAYOUT_FRAGMENTNEWITEMLIST = 51;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 52;

  private static final int LAYOUT_FRAGMENTSMALLCATEGORYBOOK = 53;

  private static final int LAYOUT_FRAGMENTUSERIMPRESSIONLIST = 54;

  private static final int LAYOUT_LISTITEMAUTHOR = 55;

  private static final int LAYOUT_LISTITEMBOOK = 56;

  private static final int LAYOUT_LISTITEMBOOKITEM = 57;

  private static final int LAYOUT_LISTITEMBOOKWITHIMPRESSION = 58;

  private static final int LAYOUT_LISTITEMBOOKMARK = 59;

  private static final int LAYOUT_LISTITEMBOOKMARKEMPTYVIEW = 60;

  private static final int LAYOUT_LISTITEMEMPTYVIEW = 61;

  private static final int LAYOUT_LISTITEMFAVAUTHOR = 62;

  private static final int LAYOUT_LISTITEMFAVAUTHOREMPTYVIEW = 63;

  private static final int LAYOUT_LISTITEMFINISHINGREADINGEMPTYVIEW = 64;

  private static final int LAYOUT_LISTITEMIMPRESSION = 65;

  private static final int LAYOUT_LISTITEMNEWIMPRESSIONLISTEMPTYVIEW = 66;

  private static final int LAYOUT_LISTITEMRECOMMENDEDBOOK = 67;

  private static final int LAYOUT_LISTITEMRECTANGLEAD = 68;

  private static final int LAYOUT_LISTITEMUSERIMPRESSION = 69;

  private static final int LAYOUT_LISTITEMUSERIMPRESSIONLISTEMPTYVIEW = 70;

  private static final int LAYOUT_LISTVIEWFOOTER = 71;

  private static final int LAYOUT_PROGRESSLAYOUT = 72;

  private static final int LAYOUT_VIEWADBANNER = 73;

  private static final int LAYOUT_VIEWARTWORK = 74;

  private static final int LAYOUT_VIEWBOOKCARD = 75;

  private static final int LAYOUT_VIEWBOOKLASTPAGE = 76;

  private static final int LAYOUT_VIEWBOTTOMNAVIGATION = 77;

  private static final int LAYOUT_VIEWCARD = 78;

  private static final int LAYOUT_VIEWERROR = 79;

  private static final int LAYOUT_VIEWLIKE = 80;

  /**
   * This highest number, 81, gives (81 - 1) / 50 = 1. A new layout numbered up to 100 would still
   * route to the second method, but number 101 gives index 2, which has no branch in getDataBinder
   * and so returns null.
   */
  private static final int LAYOUT_VIEWTOPMENUPANEL = 81;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 81 matches the number of puts, so filling the table needs no growth. getDataBinder reads it
   * through both overloads; a resource id missing from the table reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // The class initializer runs these puts once, before any method of the class can read the
    // table. Each layout must appear exactly once; a second put with the same resource id would
    // replace the first local number, and the earlier number would then be unreachable from
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_author_book_list, LAYOUT_ACTIONBARAUTHORBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_author_search, LAYOUT_ACTIONBARAUTHORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_age, LAYOUT_ACTIVITYAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_age_list, LAYOUT_ACTIVITYAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aozoraviewer, LAYOUT_ACTIVITYAOZORAVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author, LAYOUT_ACTIVITYAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_book_list, LAYOUT_ACTIVITYAUTHORBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_list, LAYOUT_ACTIVITYAUTHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_search, LAYOUT_ACTIVITYAUTHORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book, LAYOUT_ACTIVITYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_amount, LAYOUT_ACTIVITYBOOKAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_impressions, LAYOUT_ACTIVITYBOOKIMPRESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_index_list, LAYOUT_ACTIVITYBOOKINDEXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_reader2, LAYOUT_ACTIVITYBOOKREADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_search, LAYOUT_ACTIVITYBOOKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_picker, LAYOUT_ACTIVITYCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_impression_form, LAYOUT_ACTIVITYEDITIMPRESSIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_impressions, LAYOUT_ACTIVITYIMPRESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_largecategory, LAYOUT_ACTIVITYLARGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_middlecategory, LAYOUT_ACTIVITYMIDDLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_name_edit, LAYOUT_ACTIVITYNICKNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opinion, LAYOUT_ACTIVITYOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_impression_form, LAYOUT_ACTIVITYPREVIEWIMPRESSIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_frame, LAYOUT_ACTIVITYSETTINGFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_view, LAYOUT_ACTIVITYSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smallcategory, LAYOUT_ACTIVITYSMALLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_impressions, LAYOUT_ACTIVITYUSERIMPRESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_author, LAYOUT_CARDAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_wikipedia, LAYOUT_CARDWIKIPEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_wikipedia_with_margin, LAYOUT_CARDWIKIPEDIAWITHMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.font_size_setting_dialog, LAYOUT_FONTSIZESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_age_book, LAYOUT_FRAGMENTAGEBOOK);
    // The resource name is used here exactly as it is spelled, because the R.layout field, the
    // local constant, the tag string in the switch and the InnerLayoutIdLookup key must all match
    // one another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_autor_list, LAYOUT_FRAGMENTAUTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_amount, LAYOUT_FRAGMENTBOOKAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_amount_menu, LAYOUT_FRAGMENTBOOKAMOUNTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_list, LAYOUT_FRAGMENTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_list, LAYOUT_FRAGMENTBOOKMARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fav_author, LAYOUT_FRAGMENTFAVAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_findbook, LAYOUT_FRAGMENTFINDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finished_list, LAYOUT_FRAGMENTFINISHEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_impression_list, LAYOUT_FRAGMENTNEWIMPRESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_impression_list_old, LAYOUT_FRAGMENTNEWIMPRESSIONLISTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_item_list, LAYOUT_FRAGMENTNEWITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smallcategorybook, LAYOUT_FRAGMENTSMALLCATEGORYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_impression_list, LAYOUT_FRAGMENTUSERIMPRESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_author, LAYOUT_LISTITEMAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_book, LAYOUT_LISTITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_book_item, LAYOUT_LISTITEMBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_book_with_impression, LAYOUT_LISTITEMBOOKWITHIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_bookmark, LAYOUT_LISTITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_bookmark_empty_view, LAYOUT_LISTITEMBOOKMARKEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_empty_view, LAYOUT_LISTITEMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_fav_author, LAYOUT_LISTITEMFAVAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_fav_author_empty_view, LAYOUT_LISTITEMFAVAUTHOREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_finishing_reading_empty_view, LAYOUT_LISTITEMFINISHINGREADINGEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_impression, LAYOUT_LISTITEMIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_new_impression_list_empty_view, LAYOUT_LISTITEMNEWIMPRESSIONLISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_recommended_book, LAYOUT_LISTITEMRECOMMENDEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_rectangle_ad, LAYOUT_LISTITEMRECTANGLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_user_impression, LAYOUT_LISTITEMUSERIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_user_impression_list_empty_view, LAYOUT_LISTITEMUSERIMPRESSIONLISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_footer, LAYOUT_LISTVIEWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ad_banner, LAYOUT_VIEWADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_artwork, LAYOUT_VIEWARTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_card, LAYOUT_VIEWBOOKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_last_page, LAYOUT_VIEWBOOKLASTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_navigation, LAYOUT_VIEWBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card, LAYOUT_VIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_like, LAYOUT_VIEWLIKE);
    // The last put fills the table to 81 entries, the capacity given when it was created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_menu_panel, LAYOUT_VIEWTOPMENUPANEL);
  }

  /**
   * Returns a new list each call that holds one other mapper, for the library's base adapters, so
   * the framework can also look up bindings and variable names that mapper knows. The capacity of
   * 1 matches the single entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view. The resource id is turned into a local number; an unknown id
   * returns null without touching the view. For a known id the tag must be present, and the switch
   * method then checks its value. Worked example: R.layout.view_like gives 80, (80 - 1) / 50 = 1,
   * so internalGetViewDataBinding1 builds ViewLikeBindingImpl if the tag equals
   * "layout/view_like_0", and otherwise throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when the key is absent, so a resource id from another module or a
    // layout without binding comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every real local number is at least 1, so this test separates this module's layouts from
    // everything else; only known ids go on to the tag checks.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the switch methods, which compare it with a fixed
      // string instead of reading the view again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so this fails
        // at once instead of returning null, which would look like an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split over two methods, 50 ids each, starting at id 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With local numbers 1 to 81 the index is only ever 0 or 1. Any other value matches no case
      // and falls through to the final return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids that are not in the lookup table, and for any index without a case
    // above.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case puts the string literal first in equals, so a tag
   * that is not a String, or a different string, only makes the comparison false and leads to
   * IllegalArgumentException, never a ClassCastException. The tag is joined into the message
   * through string conversion, so the exception shows the value that was received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case order follows the numbering but does not change which branch runs; each case is matched
    // by its constant alone.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIONBARAUTHORBOOKLIST: {
        // The expected tag is the same string that InnerLayoutIdLookup maps back to
        // R.layout.actionbar_author_book_list, so getLayoutId and this check agree on the layout.
        if ("layout/actionbar_author_book_list_0".equals(tag)) {
          return new ActionbarAuthorBookListBindingImpl(component, view);
        }
        // Reached when the tag is non-null but different, for example a root tagged
        // "layout/activity_main_0" passed with the resource id of actionbar_author_book_list; the
        // message names the expected layout and the tag that was found.
        throw new IllegalArgumentException("The tag for actionbar_author_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARAUTHORSEARCH: {
        if ("layout/actionbar_author_search_0".equals(tag)) {
          return new ActionbarAuthorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_author_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGE: {
        if ("layout/activity_age_0".equals(tag)) {
          return new ActivityAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_age is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGELIST: {
        if ("layout/activity_age_list_0".equals(tag)) {
          return new ActivityAgeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_age_list is invalid. Received: " + tag);
      }
      // A view tagged "layout/activity_aozoraviewer_0" and passed with
      // R.layout.activity_aozoraviewer ends here with a new ActivityAozoraviewerBindingImpl built
      // from the component and the view.
      case  LAYOUT_ACTIVITYAOZORAVIEWER: {
        if ("layout/activity_aozoraviewer_0".equals(tag)) {
          return new ActivityAozoraviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aozoraviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHOR: {
        if ("layout/activity_author_0".equals(tag)) {
          return new ActivityAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORBOOKLIST: {
        if ("layout/activity_author_book_list_0".equals(tag)) {
          return new ActivityAuthorBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORLIST: {
        if ("layout/activity_author_list_0".equals(tag)) {
          return new ActivityAuthorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORSEARCH: {
        if ("layout/activity_author_search_0".equals(tag)) {
          return new ActivityAuthorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOK: {
        if ("layout/activity_book_0".equals(tag)) {
          return new ActivityBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKAMOUNT: {
        if ("layout/activity_book_amount_0".equals(tag)) {
          return new ActivityBookAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKDETAIL: {
        if ("layout/activity_book_detail_0".equals(tag)) {
          return new ActivityBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKIMPRESSIONS: {
        if ("layout/activity_book_impressions_0".equals(tag)) {
          return new ActivityBookImpressionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_impressions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINDEXLIST: {
        if ("layout/activity_book_index_list_0".equals(tag)) {
          return new ActivityBookIndexListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_index_list is invalid. Received: " + tag);
      }
      // The reader2 layout follows the same rule as the others: only its exact tag string, with
      // the digit in the name kept, leads to the binding constructor.
      case  LAYOUT_ACTIVITYBOOKREADER2: {
        if ("layout/activity_book_reader2_0".equals(tag)) {
          return new ActivityBookReader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_reader2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKSEARCH: {
        if ("layout/activity_book_search_0".equals(tag)) {
          return new ActivityBookSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKMARK: {
        if ("layout/activity_bookmark_0".equals(tag)) {
          return new ActivityBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLORPICKER: {
        if ("layout/activity_color_picker_0".equals(tag)) {
          return new ActivityColorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITIMPRESSIONFORM: {
        if ("layout/activity_edit_impression_form_0".equals(tag)) {
          return new ActivityEditImpressionFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_impression_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPRESSIONS: {
        if ("layout/activity_impressions_0".equals(tag)) {
          return new ActivityImpressionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_impressions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLARGECATEGORY: {
        if ("layout/activity_largecategory_0".equals(tag)) {
          return new ActivityLargecategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_largecategory is invalid. Received: " + tag);
      }
      // Reached for local number 23. The binding is built from the same component and view that
      // getDataBinder received, and nothing is cached, so each call constructs a new binding
      // object.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIDDLECATEGORY: {
        if ("layout/activity_middlecategory_0".equals(tag)) {
          return new ActivityMiddlecategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_middlecategory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKNAMEEDIT: {
        if ("layout/activity_nick_name_edit_0".equals(tag)) {
          return new ActivityNickNameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nick_name_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPINION: {
        if ("layout/activity_opinion_0".equals(tag)) {
          return new ActivityOpinionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWIMPRESSIONFORM: {
        if ("layout/activity_preview_impression_form_0".equals(tag)) {
          return new ActivityPreviewImpressionFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_impression_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMEND: {
        if ("layout/activity_recommend_0".equals(tag)) {
          return new ActivityRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGFRAME: {
        if ("layout/activity_setting_frame_0".equals(tag)) {
          return new ActivitySettingFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGVIEW: {
        if ("layout/activity_setting_view_0".equals(tag)) {
          return new ActivitySettingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMALLCATEGORY: {
        if ("layout/activity_smallcategory_0".equals(tag)) {
          return new ActivitySmallcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smallcategory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERIMPRESSIONS: {
        if ("layout/activity_user_impressions_0".equals(tag)) {
          return new ActivityUserImpressionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_impressions is invalid. Received: " + tag);
      }
      // The three card layouts here, numbers 35 to 37, each need their own exact tag; a
      // card_wikipedia tag given with the resource id of card_wikipedia_with_margin fails with
      // IllegalArgumentException instead of falling back.
      case  LAYOUT_CARDAUTHOR: {
        if ("layout/card_author_0".equals(tag)) {
          return new CardAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_author is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDWIKIPEDIA: {
        if ("layout/card_wikipedia_0".equals(tag)) {
          return new CardWikipediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_wikipedia is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDWIKIPEDIAWITHMARGIN: {
        if ("layout/card_wikipedia_with_margin_0".equals(tag)) {
          return new CardWikipediaWithMarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_wikipedia_with_margin is invalid. Received: " + tag);
      }
      case  LAYOUT_FONTSIZESETTINGDIALOG: {
        if ("layout/font_size_setting_dialog_0".equals(tag)) {
          return new FontSizeSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for font_size_setting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGEBOOK: {
        if ("layout/fragment_age_book_0".equals(tag)) {
          return new FragmentAgeBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_age_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTORLIST: {
        if ("layout/fragment_autor_list_0".equals(tag)) {
          return new FragmentAutorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_autor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKAMOUNT: {
        if ("layout/fragment_book_amount_0".equals(tag)) {
          return new FragmentBookAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKAMOUNTMENU: {
        if ("layout/fragment_book_amount_menu_0".equals(tag)) {
          return new FragmentBookAmountMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_amount_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKLIST: {
        if ("layout/fragment_book_list_0".equals(tag)) {
          return new FragmentBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMARK: {
        if ("layout/fragment_bookmark_0".equals(tag)) {
          return new FragmentBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMARKLIST: {
        if ("layout/fragment_bookmark_list_0".equals(tag)) {
          return new FragmentBookmarkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmark_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVAUTHOR: {
        if ("layout/fragment_fav_author_0".equals(tag)) {
          return new FragmentFavAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fav_author is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDBOOK: {
        if ("layout/fragment_findbook_0".equals(tag)) {
          return new FragmentFindbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_findbook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINISHEDLIST: {
        if ("layout/fragment_finished_list_0".equals(tag)) {
          return new FragmentFinishedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finished_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWIMPRESSIONLIST: {
        if ("layout/fragment_new_impression_list_0".equals(tag)) {
          return new FragmentNewImpressionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_impression_list is invalid. Received: " + tag);
      }
      // Number 50, the last case this method covers; a case for a number of 51 or more placed here
      // would never be selected, since getDataBinder sends those numbers to the other method.
      case  LAYOUT_FRAGMENTNEWIMPRESSIONLISTOLD: {
        if ("layout/fragment_new_impression_list_old_0".equals(tag)) {
          return new FragmentNewImpressionListOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_impression_list_old is invalid. Received: " + tag);
      }
    }
    // Only reached for local numbers outside 1 to 50. getDataBinder never passes such numbers
    // here, so in practice every call returns a binding or throws.
    return null;
  }

  /**
   * Handles local numbers 51 to 81 with the same check-then-construct pattern as the first method.
   * The two switches share no case labels, and together they cover each local number exactly once.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first case in this method, given (51 - 1) / 50 = 1 in getDataBinder.
      case  LAYOUT_FRAGMENTNEWITEMLIST: {
        if ("layout/fragment_new_item_list_0".equals(tag)) {
          return new FragmentNewItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMALLCATEGORYBOOK: {
        if ("layout/fragment_smallcategorybook_0".equals(tag)) {
          return new FragmentSmallcategorybookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smallcategorybook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERIMPRESSIONLIST: {
        if ("layout/fragment_user_impression_list_0".equals(tag)) {
          return new FragmentUserImpressionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_impression_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAUTHOR: {
        if ("layout/listitem_author_0".equals(tag)) {
          return new ListitemAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_author is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBOOK: {
        if ("layout/listitem_book_0".equals(tag)) {
          return new ListitemBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_book is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBOOKITEM: {
        if ("layout/listitem_book_item_0".equals(tag)) {
          return new ListitemBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBOOKWITHIMPRESSION: {
        if ("layout/listitem_book_with_impression_0".equals(tag)) {
          return new ListitemBookWithImpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_book_with_impression is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBOOKMARK: {
        if ("layout/listitem_bookmark_0".equals(tag)) {
          return new ListitemBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBOOKMARKEMPTYVIEW: {
        if ("layout/listitem_bookmark_empty_view_0".equals(tag)) {
          return new ListitemBookmarkEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_bookmark_empty_view is invalid. Received: " + tag);
      }
      // Worked route: listitem_empty_view is number 61, (61 - 1) / 50 = 1, and this case builds
      // ListitemEmptyViewBindingImpl only for the tag "layout/listitem_empty_view_0".
      case  LAYOUT_LISTITEMEMPTYVIEW: {
        if ("layout/listitem_empty_view_0".equals(tag)) {
          return new ListitemEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAVAUTHOR: {
        if ("layout/listitem_fav_author_0".equals(tag)) {
          return new ListitemFavAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_fav_author is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAVAUTHOREMPTYVIEW: {
        if ("layout/listitem_fav_author_empty_view_0".equals(tag)) {
          return new ListitemFavAuthorEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_fav_author_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFINISHINGREADINGEMPTYVIEW: {
        if ("layout/listitem_finishing_reading_empty_view_0".equals(tag)) {
          return new ListitemFinishingReadingEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_finishing_reading_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMIMPRESSION: {
        if ("layout/listitem_impression_0".equals(tag)) {
          return new ListitemImpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_impression is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWIMPRESSIONLISTEMPTYVIEW: {
        if ("layout/listitem_new_impression_list_empty_view_0".equals(tag)) {
          return new ListitemNewImpressionListEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_new_impression_list_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECOMMENDEDBOOK: {
        if ("layout/listitem_recommended_book_0".equals(tag)) {
          return new ListitemRecommendedBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_recommended_book is invalid. Received: " + tag);
      }
      // A tag taken from another list item, such as "layout/listitem_book_0", fails here with an
      // IllegalArgumentException naming listitem_rectangle_ad and showing the tag that was
      // received.
      case  LAYOUT_LISTITEMRECTANGLEAD: {
        if ("layout/listitem_rectangle_ad_0".equals(tag)) {
          return new ListitemRectangleAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_rectangle_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERIMPRESSION: {
        if ("layout/listitem_user_impression_0".equals(tag)) {
          return new ListitemUserImpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_user_impression is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERIMPRESSIONLISTEMPTYVIEW: {
        if ("layout/listitem_user_impression_list_empty_view_0".equals(tag)) {
          return new ListitemUserImpressionListEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_user_impression_list_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWFOOTER: {
        if ("layout/listview_footer_0".equals(tag)) {
          return new ListviewFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listview_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSLAYOUT: {
        if ("layout/progress_layout_0".equals(tag)) {
          return new ProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADBANNER: {
        if ("layout/view_ad_banner_0".equals(tag)) {
          return new ViewAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ad_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTWORK: {
        if ("layout/view_artwork_0".equals(tag)) {
          return new ViewArtworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_artwork is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKCARD: {
        if ("layout/view_book_card_0".equals(tag)) {
          return new ViewBookCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_book_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKLASTPAGE: {
        if ("layout/view_book_last_page_0".equals(tag)) {
          return new ViewBookLastPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_book_last_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMNAVIGATION: {
        if ("layout/view_bottom_navigation_0".equals(tag)) {
          return new ViewBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARD: {
        if ("layout/view_card_0".equals(tag)) {
          return new ViewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERROR: {
        if ("layout/view_error_0".equals(tag)) {
          return new ViewErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIKE: {
        if ("layout/view_like_0".equals(tag)) {
          return new ViewLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_like is invalid. Received: " + tag);
      }
      // Number 81, the highest local number, and so the last case either method has to cover.
      case  LAYOUT_VIEWTOPMENUPANEL: {
        if ("layout/view_top_menu_panel_0".equals(tag)) {
          return new ViewTopMenuPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_menu_panel is invalid. Received: " + tag);
      }
    }
    // Only reached for local numbers outside 51 to 81, which getDataBinder never routes here.
    return null;
  }

  /**
   * The overload for several root views. Null or empty input returns null. For a layout of this
   * module the first view must carry a tag or a RuntimeException is thrown, and then null is
   * returned anyway. Every other path also returns null, so this method never builds a binding for
   * any layout listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking this first keeps views[0] below from throwing on a null or zero-length array; both
    // cases give null instead.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the resource id is not one of this module's
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, including calls for known layouts whose first view
    // has a tag.
    return null;
  }

  /**
   * The reverse of getDataBinder: from a root tag string to the R.layout resource id. Worked
   * example: "layout/view_like_0" gives R.layout.view_like, while "layout/view_like_1" or any
   * other unknown string gives 0. A null tag returns 0 at once, without a map lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the result is kept boxed until it has been
    // checked.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag becomes 0 here,
    // the same "not found" value used throughout the class.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. SparseArray.get returns null for a key
   * that is absent, so ids 0 to 3 give names and any other id, such as 4 or -1, gives null to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the variable-name table in a nested class. Under Java's class initialization rules, its
   * static block runs on the first read of sKeys, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Keys are variable ids and values their names. The initial capacity of 4 matches the four
     * puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids run from 0 to 3 with no gaps. A repeated key in these puts would replace the earlier
      // name instead of adding a fifth entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "checkedChangeListener");
      sKeys.put(2, "listener");
      sKeys.put(3, "settings");
    }

    /**
     * A private constructor, so the class only serves its static table and cannot be instantiated
     * from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps root tag strings to layout resource ids for getLayoutId. Its 81 keys are the same strings
   * the switch methods test, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so a tag accepted by
   * getDataBinder always converts back to the resource id it was checked against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 81 is rounded up by HashMap to 128, and with the default load factor of 0.75 the
     * resize threshold is 96; the 81 entries stay below it, so filling the map never triggers a
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key has the form "layout/" + resource name + "_0". A key that differs from the string
      // in the matching switch case would make getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/actionbar_author_book_list_0", R.layout.actionbar_author_book_list);
      sKeys.put("layout/actionbar_author_search_0", R.layout.actionbar_author_search);
      sKeys.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
      sKeys.put("layout/activity_age_0", R.layout.activity_age);
      sKeys.put("layout/activity_age_list_0", R.layout.activity_age_list);
      sKeys.put("layout/activity_aozoraviewer_0", R.layout.activity_aozoraviewer);
      sKeys.put("layout/activity_author_0", R.layout.activity_author);
      sKeys.put("layout/activity_author_book_list_0", R.layout.activity_author_book_list);
      sKeys.put("layout/activity_author_list_0", R.layout.activity_author_list);
      sKeys.put("layout/activity_author_search_0", R.layout.activity_author_search);
      sKeys.put("layout/activity_book_0", R.layout.activity_book);
      sKeys.put("layout/activity_book_amount_0", R.layout.activity_book_amount);
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_impressions_0", R.layout.activity_book_impressions);
      sKeys.put("layout/activity_book_index_list_0", R.layout.activity_book_index_list);
      sKeys.put("layout/activity_book_reader2_0", R.layout.activity_book_reader2);
      sKeys.put("layout/activity_book_search_0", R.layout.activity_book_search);
      sKeys.put("layout/activity_bookmark_0", R.layout.activity_bookmark);
      sKeys.put("layout/activity_color_picker_0", R.layout.activity_color_picker);
      sKeys.put("layout/activity_edit_impression_form_0", R.layout.activity_edit_impression_form);
      sKeys.put("layout/activity_impressions_0", R.layout.activity_impressions);
      sKeys.put("layout/activity_largecategory_0", R.layout.activity_largecategory);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_middlecategory_0", R.layout.activity_middlecategory);
      sKeys.put("layout/activity_nick_name_edit_0", R.layout.activity_nick_name_edit);
      sKeys.put("layout/activity_opinion_0", R.layout.activity_opinion);
      sKeys.put("layout/activity_preview_impression_form_0", R.layout.activity_preview_impression_form);
      sKeys.put("layout/activity_recommend_0", R.layout.activity_recommend);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_frame_0", R.layout.activity_setting_frame);
      sKeys.put("layout/activity_setting_view_0", R.layout.activity_setting_view);
      sKeys.put("layout/activity_smallcategory_0", R.layout.activity_smallcategory);
      sKeys.put("layout/activity_user_impressions_0", R.layout.activity_user_impressions);
      sKeys.put("layout/card_author_0", R.layout.card_author);
      sKeys.put("layout/card_wikipedia_0", R.layout.card_wikipedia);
      sKeys.put("layout/card_wikipedia_with_margin_0", R.layout.card_wikipedia_with_margin);
      sKeys.put("layout/font_size_setting_dialog_0", R.layout.font_size_setting_dialog);
      sKeys.put("layout/fragment_age_book_0", R.layout.fragment_age_book);
      // The key keeps the resource name exactly as spelled in R.layout.fragment_autor_list and in
      // the matching switch case, so lookups in both directions resolve to the same layout.
      sKeys.put("layout/fragment_autor_list_0", R.layout.fragment_autor_list);
      sKeys.put("layout/fragment_book_amount_0", R.layout.fragment_book_amount);
      sKeys.put("layout/fragment_book_amount_menu_0", R.layout.fragment_book_amount_menu);
      sKeys.put("layout/fragment_book_list_0", R.layout.fragment_book_list);
      sKeys.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_bookmark_list_0", R.layout.fragment_bookmark_list);
      sKeys.put("layout/fragment_fav_author_0", R.layout.fragment_fav_author);
      sKeys.put("layout/fragment_findbook_0", R.layout.fragment_findbook);
      sKeys.put("layout/fragment_finished_list_0", R.layout.fragment_finished_list);
      sKeys.put("layout/fragment_new_impression_list_0", R.layout.fragment_new_impression_list);
      sKeys.put("layout/fragment_new_impression_list_old_0", R.layout.fragment_new_impression_list_old);
      sKeys.put("layout/fragment_new_item_list_0", R.layout.fragment_new_item_list);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_smallcategorybook_0", R.layout.fragment_smallcategorybook);
      sKeys.put("layout/fragment_user_impression_list_0", R.layout.fragment_user_impression_list);
      sKeys.put("layout/listitem_author_0", R.layout.listitem_author);
      sKeys.put("layout/listitem_book_0", R.layout.listitem_book);
      sKeys.put("layout/listitem_book_item_0", R.layout.listitem_book_item);
      sKeys.put("layout/listitem_book_with_impression_0", R.layout.listitem_book_with_impression);
      sKeys.put("layout/listitem_bookmark_0", R.layout.listitem_bookmark);
      sKeys.put("layout/listitem_bookmark_empty_view_0", R.layout.listitem_bookmark_empty_view);
      sKeys.put("layout/listitem_empty_view_0", R.layout.listitem_empty_view);
      sKeys.put("layout/listitem_fav_author_0", R.layout.listitem_fav_author);
      sKeys.put("layout/listitem_fav_author_empty_view_0", R.layout.listitem_fav_author_empty_view);
      sKeys.put("layout/listitem_finishing_reading_empty_view_0", R.layout.listitem_finishing_reading_empty_view);
      sKeys.put("layout/listitem_impression_0", R.layout.listitem_impression);
      sKeys.put("layout/listitem_new_impression_list_empty_view_0", R.layout.listitem_new_impression_list_empty_view);
      sKeys.put("layout/listitem_recommended_book_0", R.layout.listitem_recommended_book);
      sKeys.put("layout/listitem_rectangle_ad_0", R.layout.listitem_rectangle_ad);
      sKeys.put("layout/listitem_user_impression_0", R.layout.listitem_user_impression);
      sKeys.put("layout/listitem_user_impression_list_empty_view_0", R.layout.listitem_user_impression_list_empty_view);
      sKeys.put("layout/listview_footer_0", R.layout.listview_footer);
      sKeys.put("layout/progress_layout_0", R.layout.progress_layout);
      sKeys.put("layout/view_ad_banner_0", R.layout.view_ad_banner);
      sKeys.put("layout/view_artwork_0", R.layout.view_artwork);
      sKeys.put("layout/view_book_card_0", R.layout.view_book_card);
      sKeys.put("layout/view_book_last_page_0", R.layout.view_book_last_page);
      sKeys.put("layout/view_bottom_navigation_0", R.layout.view_bottom_navigation);
      sKeys.put("layout/view_card_0", R.layout.view_card);
      sKeys.put("layout/view_error_0", R.layout.view_error);
      sKeys.put("layout/view_like_0", R.layout.view_like);
      // The last of the 81 entries, matching local number 81 in the other lookup table.
      sKeys.put("layout/view_top_menu_panel_0", R.layout.view_top_menu_panel);
    }

    /**
     * Private for the same reason as in InnerBrLookup: the class only holds a static table and is
     * never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
