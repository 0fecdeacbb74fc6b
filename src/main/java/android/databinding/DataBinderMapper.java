/*
 * Translates between three forms of a layout's identity: a tag string, an int layout id, and the
 * binding object for a view built from that layout. A caller holding a root view's tag can pass it
 * to getLayoutId to get the int id. It then passes that id, the view and a DataBindingComponent to
 * getDataBinder, which calls the static bind method of the binding class matching the id. The int
 * constants are the only state, and both switches key on them, which is what ties the two lookups
 * together. An unknown tag gives 0 from getLayoutId, an unknown id gives null from getDataBinder,
 * and since no constant equals 0, an id of 0 also gives null.
 */
package android.databinding;

import android.view.View;

/**
 * The class has no instance fields, so every instance behaves the same. Each answer comes only
 * from the constants and the two switch statements.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  
  /**
   * Each LAYOUT_ constant is a static final int initialised with a literal, which makes it a
   * compile-time constant. Java requires that for a value used as a case label, so dropping final
   * or computing the value would stop getDataBinder from compiling. The values must also stay
   * pairwise distinct, since a duplicate case label is a compile error. None may be 0, because
   * getLayoutId returns 0 for an unmatched tag, and a 0 constant would make that result look like
   * a real layout.
   */
  final static int LAYOUT_ACTIONBARAUTHORSEARCH = 2130903066;
  
  final static int LAYOUT_ACTIVITYACCOUNTSETTINGS = 2130903068;
  
  final static int LAYOUT_ACTIVITYAOZORAVIEWER = 2130903069;
  
  final static int LAYOUT_ACTIVITYAUTHOR = 2130903070;
  
  final static int LAYOUT_ACTIVITYAUTHORBOOKLIST = 2130903071;
  
  final static int LAYOUT_ACTIVITYAUTHORLIST = 2130903072;
  
  final static int LAYOUT_ACTIVITYAUTHORSEARCH = 2130903073;
  
  final static int LAYOUT_ACTIVITYBOOK = 2130903074;
  
  final static int LAYOUT_ACTIVITYBOOKAMOUNT = 2130903075;
  
  final static int LAYOUT_ACTIVITYBOOKDETAIL = 2130903077;
  
  final static int LAYOUT_ACTIVITYBOOKIMPRESSIONS = 2130903078;
  
  final static int LAYOUT_ACTIVITYBOOKINDEXLIST = 2130903079;
  
  final static int LAYOUT_ACTIVITYBOOKREADER = 2130903080;
  
  final static int LAYOUT_ACTIVITYBOOKREADER2 = 2130903081;
  
  final static int LAYOUT_ACTIVITYBOOKSEARCH = 2130903082;
  
  final static int LAYOUT_ACTIVITYBOOKMARK = 2130903083;
  
  final static int LAYOUT_ACTIVITYCOLORPICKER = 2130903084;
  
  final static int LAYOUT_ACTIVITYEDITIMPRESSIONFORM = 2130903085;
  
  final static int LAYOUT_ACTIVITYIMPRESSIONS = 2130903086;
  
  final static int LAYOUT_ACTIVITYNICKNAMEEDIT = 2130903087;
  
  final static int LAYOUT_ACTIVITYPREVIEWIMPRESSIONFORM = 2130903088;
  
  final static int LAYOUT_ACTIVITYRECOMMEND = 2130903089;
  
  final static int LAYOUT_ACTIVITYSETTING = 2130903090;
  
  final static int LAYOUT_ACTIVITYSETTINGVIEW = 2130903091;
  
  final static int LAYOUT_ACTIVITYUSERIMPRESSIONS = 2130903092;
  
  final static int LAYOUT_CARDAUTHOR = 2130903094;
  
  final static int LAYOUT_CARDWIKIPEDIA = 2130903095;
  
  /**
   * The constant name, its case in getDataBinder and the tag "layout/fragment_autor_list_0" in
   * getLayoutId all carry this spelling. Changing it in one place means checking the other two,
   * because the tag is matched character for character.
   */
  final static int LAYOUT_FRAGMENTAUTORLIST = 2130903114;
  
  final static int LAYOUT_FRAGMENTBOOKAMOUNT = 2130903115;
  
  final static int LAYOUT_FRAGMENTBOOKAMOUNTMENU = 2130903116;
  
  final static int LAYOUT_FRAGMENTBOOKLIST = 2130903117;
  
  final static int LAYOUT_FRAGMENTBOOKMARK = 2130903118;
  
  final static int LAYOUT_FRAGMENTFAVAUTHOR = 2130903119;
  
  final static int LAYOUT_FRAGMENTFINISHINGREADING = 2130903120;
  
  final static int LAYOUT_FRAGMENTNEWIMPRESSIONLIST = 2130903121;
  
  final static int LAYOUT_FRAGMENTNEWITEMLIST = 2130903122;
  
  final static int LAYOUT_FRAGMENTRANKING = 2130903123;
  
  final static int LAYOUT_FRAGMENTRECOMMEND = 2130903124;
  
  final static int LAYOUT_FRAGMENTUSERIMPRESSIONLIST = 2130903125;
  
  final static int LAYOUT_LISTITEMAUTHOR = 2130903126;
  
  final static int LAYOUT_LISTITEMBOOK = 2130903127;
  
  final static int LAYOUT_LISTITEMBOOKAMOUNTLIST = 2130903128;
  
  final static int LAYOUT_LISTITEMBOOKITEM = 2130903129;
  
  final static int LAYOUT_LISTITEMBOOKWITHPUBLISHDATEAD = 2130903130;
  
  final static int LAYOUT_LISTITEMBOOKWITHPUBLISHDATEITEM = 2130903131;
  
  final static int LAYOUT_LISTITEMBOOKMARK = 2130903132;
  
  final static int LAYOUT_LISTITEMBOOKMARKEMPTYVIEW = 2130903133;
  
  final static int LAYOUT_LISTITEMEMPTYVIEW = 2130903134;
  
  final static int LAYOUT_LISTITEMFAVAUTHOR = 2130903135;
  
  final static int LAYOUT_LISTITEMFAVAUTHOREMPTYVIEW = 2130903136;
  
  final static int LAYOUT_LISTITEMFINISHINGREADINGEMPTYVIEW = 2130903137;
  
  final static int LAYOUT_LISTITEMIMPRESSION = 2130903138;
  
  final static int LAYOUT_LISTITEMNEWIMPRESSIONLISTEMPTYVIEW = 2130903139;
  
  final static int LAYOUT_LISTITEMUSERIMPRESSION = 2130903140;
  
  final static int LAYOUT_LISTITEMUSERIMPRESSIONLISTEMPTYVIEW = 2130903141;
  
  final static int LAYOUT_LISTVIEWFOOTER = 2130903143;
  
  final static int LAYOUT_PROGRESSLAYOUT = 2130903153;
  
  final static int LAYOUT_RANKINGLIST = 2130903154;
  
  final static int LAYOUT_RANKINGLISTITEM = 2130903155;
  
  final static int LAYOUT_VIEWADBANNER = 2130903162;
  
  final static int LAYOUT_VIEWBOOKCARD = 2130903163;
  
  final static int LAYOUT_VIEWBOOKLASTPAGE = 2130903164;
  
  final static int LAYOUT_VIEWCARD = 2130903165;
  
  final static int LAYOUT_VIEWERROR = 2130903166;
  
  /**
   * This is the last of the 65 layout ids. Each of the 65 has exactly one case in getDataBinder
   * and exactly one tag in getLayoutId that returns it. Adding a layout therefore takes a new
   * constant here plus a case in both switches; missing either case makes that layout unreachable
   * through this mapper.
   */
  final static int LAYOUT_VIEWTOPMENUPANEL = 2130903168;
  
    /**
     * The constructor does no work, so creating an instance has no side effects and no setup must
     * happen before the lookups are called.
     */
    public DataBinderMapper() {
    }
    /**
     * Selects the binding class by layoutId and delegates to its static bind(view,
     * bindingComponent), returning that call's result unchanged. Nothing here checks that the view
     * really came from the layout the id names; the id alone decides which bind is called.
     * bindingComponent is passed through as given, null included, so how a null component is
     * handled depends on each bind method rather than on this one.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The int switch compares layoutId for equality with each case label. The order of the
        // cases does not change which one matches, because the labels are distinct. Every braced
        // case block returns, so control never falls through from one case into the next.
        switch(layoutId) {
                case LAYOUT_ACTIONBARAUTHORSEARCH: {
                    // Worked path: layoutId equal to LAYOUT_ACTIONBARAUTHORSEARCH (2130903066)
                    // matches this first case. The result is whatever
                    // ActionbarAuthorSearchBinding.bind returns for the given view and component,
                    // and no other case is considered.
                    return jp.garlevio.sys1.aozora.databinding.ActionbarAuthorSearchBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYACCOUNTSETTINGS: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityAccountSettingsBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYAOZORAVIEWER: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityAozoraviewerBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYAUTHOR: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityAuthorBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYAUTHORBOOKLIST: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityAuthorBookListBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYAUTHORLIST: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityAuthorListBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYAUTHORSEARCH: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityAuthorSearchBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYBOOK: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityBookBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYBOOKAMOUNT: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityBookAmountBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYBOOKDETAIL: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityBookDetailBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYBOOKIMPRESSIONS: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityBookImpressionsBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYBOOKINDEXLIST: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityBookIndexListBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYBOOKREADER: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityBookReaderBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYBOOKREADER2: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityBookReader2Binding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYBOOKSEARCH: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityBookSearchBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYBOOKMARK: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityBookmarkBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYCOLORPICKER: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityColorPickerBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYEDITIMPRESSIONFORM: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityEditImpressionFormBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYIMPRESSIONS: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityImpressionsBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYNICKNAMEEDIT: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityNickNameEditBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYPREVIEWIMPRESSIONFORM: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityPreviewImpressionFormBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYRECOMMEND: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityRecommendBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYSETTING: {
                    return jp.garlevio.sys1.aozora.databinding.ActivitySettingBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYSETTINGVIEW: {
                    return jp.garlevio.sys1.aozora.databinding.ActivitySettingViewBinding.bind(view, bindingComponent);
                }
                case LAYOUT_ACTIVITYUSERIMPRESSIONS: {
                    return jp.garlevio.sys1.aozora.databinding.ActivityUserImpressionsBinding.bind(view, bindingComponent);
                }
                case LAYOUT_CARDAUTHOR: {
                    return jp.garlevio.sys1.aozora.databinding.CardAuthorBinding.bind(view, bindingComponent);
                }
                case LAYOUT_CARDWIKIPEDIA: {
                    return jp.garlevio.sys1.aozora.databinding.CardWikipediaBinding.bind(view, bindingComponent);
                }
                case LAYOUT_FRAGMENTAUTORLIST: {
                    return jp.garlevio.sys1.aozora.databinding.FragmentAutorListBinding.bind(view, bindingComponent);
                }
                case LAYOUT_FRAGMENTBOOKAMOUNT: {
                    return jp.garlevio.sys1.aozora.databinding.FragmentBookAmountBinding.bind(view, bindingComponent);
                }
                case LAYOUT_FRAGMENTBOOKAMOUNTMENU: {
                    return jp.garlevio.sys1.aozora.databinding.FragmentBookAmountMenuBinding.bind(view, bindingComponent);
                }
                case LAYOUT_FRAGMENTBOOKLIST: {
                    return jp.garlevio.sys1.aozora.databinding.FragmentBookListBinding.bind(view, bindingComponent);
                }
                case LAYOUT_FRAGMENTBOOKMARK: {
                    return jp.garlevio.sys1.aozora.databinding.FragmentBookmarkBinding.bind(view, bindingComponent);
                }
                case LAYOUT_FRAGMENTFAVAUTHOR: {
                    return jp.garlevio.sys1.aozora.databinding.FragmentFavAuthorBinding.bind(view, bindingComponent);
                }
                case LAYOUT_FRAGMENTFINISHINGREADING: {
                    return jp.garlevio.sys1.aozora.databinding.FragmentFinishingReadingBinding.bind(view, bindingComponent);
                }
                case LAYOUT_FRAGMENTNEWIMPRESSIONLIST: {
                    return jp.garlevio.sys1.aozora.databinding.FragmentNewImpressionListBinding.bind(view, bindingComponent);
                }
                case LAYOUT_FRAGMENTNEWITEMLIST: {
                    return jp.garlevio.sys1.aozora.databinding.FragmentNewItemListBinding.bind(view, bindingComponent);
                }
                case LAYOUT_FRAGMENTRANKING: {
                    return jp.garlevio.sys1.aozora.databinding.FragmentRankingBinding.bind(view, bindingComponent);
                }
                case LAYOUT_FRAGMENTRECOMMEND: {
                    return jp.garlevio.sys1.aozora.databinding.FragmentRecommendBinding.bind(view, bindingComponent);
                }
                case LAYOUT_FRAGMENTUSERIMPRESSIONLIST: {
                    return jp.garlevio.sys1.aozora.databinding.FragmentUserImpressionListBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMAUTHOR: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemAuthorBinding.bind(view, bindingComponent);
                }
                // LAYOUT_LISTITEMBOOK (2130903127), LAYOUT_LISTITEMBOOKITEM (2130903129) and
                // LAYOUT_LISTITEMBOOKMARK (2130903132) share a name prefix, but the match is on
                // the int value alone. Each of them therefore reaches only its own binding class.
                case LAYOUT_LISTITEMBOOK: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemBookBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMBOOKAMOUNTLIST: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemBookAmountListBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMBOOKITEM: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemBookItemBinding.bind(view, bindingComponent);
                }
                // This case and the next have ids one apart (2130903130 and 2130903131) and
                // near-identical class names. Swapping the class names between the two cases would
                // still compile, but a view of one layout would then be handed to the other
                // layout's bind method. Each case must name the class that matches its own
                // constant.
                case LAYOUT_LISTITEMBOOKWITHPUBLISHDATEAD: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateAdBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMBOOKWITHPUBLISHDATEITEM: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateItemBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMBOOKMARK: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemBookmarkBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMBOOKMARKEMPTYVIEW: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemBookmarkEmptyViewBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMEMPTYVIEW: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMFAVAUTHOR: {
                    // LAYOUT_LISTITEMFAVAUTHOR (2130903135) and LAYOUT_LISTITEMFAVAUTHOREMPTYVIEW
                    // (2130903136) are adjacent values. An id that is off by one does not fall
                    // through to null; it lands on the neighbouring case and calls that layout's
                    // bind method instead.
                    return jp.garlevio.sys1.aozora.databinding.ListitemFavAuthorBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMFAVAUTHOREMPTYVIEW: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemFavAuthorEmptyViewBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMFINISHINGREADINGEMPTYVIEW: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemFinishingReadingEmptyViewBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMIMPRESSION: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemImpressionBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMNEWIMPRESSIONLISTEMPTYVIEW: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemNewImpressionListEmptyViewBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMUSERIMPRESSION: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemUserImpressionBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTITEMUSERIMPRESSIONLISTEMPTYVIEW: {
                    return jp.garlevio.sys1.aozora.databinding.ListitemUserImpressionListEmptyViewBinding.bind(view, bindingComponent);
                }
                case LAYOUT_LISTVIEWFOOTER: {
                    return jp.garlevio.sys1.aozora.databinding.ListviewFooterBinding.bind(view, bindingComponent);
                }
                case LAYOUT_PROGRESSLAYOUT: {
                    return jp.garlevio.sys1.aozora.databinding.ProgressLayoutBinding.bind(view, bindingComponent);
                }
                case LAYOUT_RANKINGLIST: {
                    return jp.garlevio.sys1.aozora.databinding.RankingListBinding.bind(view, bindingComponent);
                }
                case LAYOUT_RANKINGLISTITEM: {
                    return jp.garlevio.sys1.aozora.databinding.RankingListItemBinding.bind(view, bindingComponent);
                }
                case LAYOUT_VIEWADBANNER: {
                    return jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding.bind(view, bindingComponent);
                }
                case LAYOUT_VIEWBOOKCARD: {
                    return jp.garlevio.sys1.aozora.databinding.ViewBookCardBinding.bind(view, bindingComponent);
                }
                case LAYOUT_VIEWBOOKLASTPAGE: {
                    return jp.garlevio.sys1.aozora.databinding.ViewBookLastPageBinding.bind(view, bindingComponent);
                }
                case LAYOUT_VIEWCARD: {
                    return jp.garlevio.sys1.aozora.databinding.ViewCardBinding.bind(view, bindingComponent);
                }
                case LAYOUT_VIEWERROR: {
                    return jp.garlevio.sys1.aozora.databinding.ViewErrorBinding.bind(view, bindingComponent);
                }
                case LAYOUT_VIEWTOPMENUPANEL: {
                    // This is the final case. A layout whose constant and tag exist but which has
                    // no case here would make getDataBinder return null for it, even though
                    // getLayoutId recognises its tag.
                    return jp.garlevio.sys1.aozora.databinding.ViewTopMenuPanelBinding.bind(view, bindingComponent);
                }
        }
        // Reached only when layoutId equals none of the 65 labels, for example the 0 that
        // getLayoutId returns for an unrecognised tag. The caller receives null rather than an
        // exception, so it has to test the result before using it.
        return null;
    }
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    // Maps a layout tag to its layout id; 0 when the tag is null or unknown.
    int getLayoutId(String tag) {
        // The null test must come before the switch. A String switch calls hashCode on its
        // operand, so a null tag would throw NullPointerException instead of returning 0.
        if (tag == null) {
            return 0;
        }
        // A String switch finds its case by hashCode and then confirms with equals, so only an
        // exact, case-sensitive match of the whole tag selects a case. For example,
        // "layout/view_error_0" matches, while "layout/view_error" and "Layout/view_error_0" both
        // end at the final return. These cases are in a different order from the constants, which
        // has no effect because the labels are distinct and each case returns.
        switch(tag) {
                // Worked path: the tag "layout/view_error_0" returns LAYOUT_VIEWERROR
                // (2130903166). Passing that id to getDataBinder selects the ViewErrorBinding
                // case, so the two methods together turn this tag into a ViewErrorBinding for the
                // view.
                case "layout/view_error_0": {
                    return LAYOUT_VIEWERROR;
                }
                case "layout/fragment_ranking_0": {
                    return LAYOUT_FRAGMENTRANKING;
                }
                case "layout/listitem_finishing_reading_empty_view_0": {
                    return LAYOUT_LISTITEMFINISHINGREADINGEMPTYVIEW;
                }
                case "layout/fragment_new_impression_list_0": {
                    return LAYOUT_FRAGMENTNEWIMPRESSIONLIST;
                }
                case "layout/fragment_autor_list_0": {
                    return LAYOUT_FRAGMENTAUTORLIST;
                }
                case "layout/listitem_new_impression_list_empty_view_0": {
                    return LAYOUT_LISTITEMNEWIMPRESSIONLISTEMPTYVIEW;
                }
                case "layout/fragment_new_item_list_0": {
                    return LAYOUT_FRAGMENTNEWITEMLIST;
                }
                case "layout/activity_bookmark_0": {
                    return LAYOUT_ACTIVITYBOOKMARK;
                }
                case "layout/activity_color_picker_0": {
                    return LAYOUT_ACTIVITYCOLORPICKER;
                }
                case "layout/view_ad_banner_0": {
                    return LAYOUT_VIEWADBANNER;
                }
                case "layout/listitem_fav_author_0": {
                    return LAYOUT_LISTITEMFAVAUTHOR;
                }
                case "layout/ranking_list_item_0": {
                    return LAYOUT_RANKINGLISTITEM;
                }
                case "layout/activity_author_list_0": {
                    return LAYOUT_ACTIVITYAUTHORLIST;
                }
                // "layout/ranking_list_0" and "layout/ranking_list_item_0" share their opening
                // characters, but equals compares whole strings. Each tag therefore returns only
                // its own id: LAYOUT_RANKINGLIST (2130903154) here and LAYOUT_RANKINGLISTITEM
                // (2130903155) above.
                case "layout/ranking_list_0": {
                    return LAYOUT_RANKINGLIST;
                }
                case "layout/activity_setting_0": {
                    return LAYOUT_ACTIVITYSETTING;
                }
                case "layout/activity_book_search_0": {
                    return LAYOUT_ACTIVITYBOOKSEARCH;
                }
                case "layout/activity_preview_impression_form_0": {
                    return LAYOUT_ACTIVITYPREVIEWIMPRESSIONFORM;
                }
                case "layout/activity_author_search_0": {
                    return LAYOUT_ACTIVITYAUTHORSEARCH;
                }
                case "layout/view_card_0": {
                    return LAYOUT_VIEWCARD;
                }
                case "layout/activity_book_detail_0": {
                    return LAYOUT_ACTIVITYBOOKDETAIL;
                }
                case "layout/listitem_user_impression_0": {
                    return LAYOUT_LISTITEMUSERIMPRESSION;
                }
                case "layout/progress_layout_0": {
                    return LAYOUT_PROGRESSLAYOUT;
                }
                case "layout/activity_author_book_list_0": {
                    return LAYOUT_ACTIVITYAUTHORBOOKLIST;
                }
                case "layout/activity_book_index_list_0": {
                    return LAYOUT_ACTIVITYBOOKINDEXLIST;
                }
                case "layout/activity_book_impressions_0": {
                    return LAYOUT_ACTIVITYBOOKIMPRESSIONS;
                }
                case "layout/activity_nick_name_edit_0": {
                    return LAYOUT_ACTIVITYNICKNAMEEDIT;
                }
                case "layout/activity_impressions_0": {
                    return LAYOUT_ACTIVITYIMPRESSIONS;
                }
                case "layout/listitem_fav_author_empty_view_0": {
                    return LAYOUT_LISTITEMFAVAUTHOREMPTYVIEW;
                }
                case "layout/fragment_user_impression_list_0": {
                    return LAYOUT_FRAGMENTUSERIMPRESSIONLIST;
                }
                case "layout/listitem_bookmark_empty_view_0": {
                    return LAYOUT_LISTITEMBOOKMARKEMPTYVIEW;
                }
                case "layout/view_top_menu_panel_0": {
                    return LAYOUT_VIEWTOPMENUPANEL;
                }
                case "layout/activity_aozoraviewer_0": {
                    return LAYOUT_ACTIVITYAOZORAVIEWER;
                }
                case "layout/listitem_book_with_publish_date_item_0": {
                    return LAYOUT_LISTITEMBOOKWITHPUBLISHDATEITEM;
                }
                // "layout/listitem_book_0" is matched only in full. Longer tags that begin the
                // same way, such as "layout/listitem_book_item_0" and
                // "layout/listitem_book_with_publish_date_item_0", reach their own cases and never
                // this one, whatever their position in the switch.
                case "layout/listitem_book_0": {
                    return LAYOUT_LISTITEMBOOK;
                }
                case "layout/fragment_bookmark_0": {
                    return LAYOUT_FRAGMENTBOOKMARK;
                }
                case "layout/activity_book_0": {
                    return LAYOUT_ACTIVITYBOOK;
                }
                case "layout/card_author_0": {
                    return LAYOUT_CARDAUTHOR;
                }
                case "layout/activity_account_settings_0": {
                    return LAYOUT_ACTIVITYACCOUNTSETTINGS;
                }
                case "layout/fragment_book_amount_menu_0": {
                    return LAYOUT_FRAGMENTBOOKAMOUNTMENU;
                }
                case "layout/activity_setting_view_0": {
                    return LAYOUT_ACTIVITYSETTINGVIEW;
                }
                case "layout/fragment_book_list_0": {
                    return LAYOUT_FRAGMENTBOOKLIST;
                }
                // This tag and "layout/listitem_book_with_publish_date_item_0" differ only in
                // their last word. They return different ids, 2130903130 here and 2130903131
                // there, and getDataBinder maps those ids to two different binding classes.
                case "layout/listitem_book_with_publish_date_ad_0": {
                    return LAYOUT_LISTITEMBOOKWITHPUBLISHDATEAD;
                }
                case "layout/activity_book_amount_0": {
                    return LAYOUT_ACTIVITYBOOKAMOUNT;
                }
                case "layout/view_book_card_0": {
                    return LAYOUT_VIEWBOOKCARD;
                }
                case "layout/activity_author_0": {
                    return LAYOUT_ACTIVITYAUTHOR;
                }
                case "layout/listitem_impression_0": {
                    return LAYOUT_LISTITEMIMPRESSION;
                }
                case "layout/actionbar_author_search_0": {
                    return LAYOUT_ACTIONBARAUTHORSEARCH;
                }
                case "layout/listitem_user_impression_list_empty_view_0": {
                    return LAYOUT_LISTITEMUSERIMPRESSIONLISTEMPTYVIEW;
                }
                case "layout/listitem_empty_view_0": {
                    return LAYOUT_LISTITEMEMPTYVIEW;
                }
                case "layout/fragment_finishing_reading_0": {
                    return LAYOUT_FRAGMENTFINISHINGREADING;
                }
                case "layout/listitem_bookmark_0": {
                    return LAYOUT_LISTITEMBOOKMARK;
                }
                case "layout/card_wikipedia_0": {
                    return LAYOUT_CARDWIKIPEDIA;
                }
                // Exact matching keeps the two reader layouts apart.
                // "layout/activity_book_reader2_0" never equals "layout/activity_book_reader_0",
                // so each tag returns its own id however the two cases are ordered, and those ids
                // select different binding classes in getDataBinder.
                case "layout/activity_book_reader2_0": {
                    return LAYOUT_ACTIVITYBOOKREADER2;
                }
                case "layout/activity_book_reader_0": {
                    return LAYOUT_ACTIVITYBOOKREADER;
                }
                case "layout/listitem_author_0": {
                    return LAYOUT_LISTITEMAUTHOR;
                }
                case "layout/activity_user_impressions_0": {
                    return LAYOUT_ACTIVITYUSERIMPRESSIONS;
                }
                case "layout/activity_recommend_0": {
                    return LAYOUT_ACTIVITYRECOMMEND;
                }
                case "layout/listitem_book_amount_list_0": {
                    return LAYOUT_LISTITEMBOOKAMOUNTLIST;
                }
                case "layout/listview_footer_0": {
                    return LAYOUT_LISTVIEWFOOTER;
                }
                case "layout/fragment_fav_author_0": {
                    return LAYOUT_FRAGMENTFAVAUTHOR;
                }
                case "layout/fragment_recommend_0": {
                    return LAYOUT_FRAGMENTRECOMMEND;
                }
                case "layout/activity_edit_impression_form_0": {
                    return LAYOUT_ACTIVITYEDITIMPRESSIONFORM;
                }
                case "layout/listitem_book_item_0": {
                    return LAYOUT_LISTITEMBOOKITEM;
                }
                case "layout/fragment_book_amount_0": {
                    return LAYOUT_FRAGMENTBOOKAMOUNT;
                }
                // This is the last tag case. Every one of the 65 labels starts with "layout/" and
                // ends with "_0", so a tag missing either part cannot match any of them.
                case "layout/view_book_last_page_0": {
                    return LAYOUT_VIEWBOOKLASTPAGE;
                }
        }
        // The 0 returned here equals none of the 65 LAYOUT_ constants. Feeding it to getDataBinder
        // therefore reaches no case and produces null, which lets a caller chain the two methods
        // and test for null only once.
        return 0;
    }
}
