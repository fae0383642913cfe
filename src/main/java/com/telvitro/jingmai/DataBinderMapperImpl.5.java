/*
 * Maps Android layout resource ids and view tags to data-binding objects for the data binding
 * library. getDataBinder turns a layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP,
 * requires the root view to carry a tag, and then hands off to one of five helper methods chosen
 * by (localId - 1) / 50. Each helper switches on the local id and compares the view tag with one
 * exact string before it constructs the matching binding class. getLayoutId and
 * convertBrIdToString are reverse lookups over nested holder tables, and collectDependencies adds
 * the base adapters mapper alongside this one.
 */
package com.telvitro.jingmai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telvitro.jingmai.databinding.FragmentShopHomeAllBindingImpl;
import com.telvitro.jingmai.databinding.FragmentShopHomeCateBindingImpl;
import com.telvitro.jingmai.databinding.FragmentShopHomeMainBindingImpl;
import com.telvitro.jingmai.databinding.FragmentShopNewMainBindingImpl;
import com.telvitro.jingmai.databinding.FragmentTeamMoveBindingImpl;
import com.telvitro.jingmai.databinding.FragmentTeamVerifyBindingImpl;
import com.telvitro.jingmai.databinding.FragmentVideoSearchResultBindingImpl;
import com.telvitro.jingmai.databinding.FragmentWorksBindingImpl;
import com.telvitro.jingmai.databinding.IncludeCitySearchBindingImpl;
import com.telvitro.jingmai.databinding.IncludeGoodsDetailSearchBindingImpl;
import com.telvitro.jingmai.databinding.IncludeOrderDetailBindingImpl;
import com.telvitro.jingmai.databinding.IncludeShopSearchTitleBindingImpl;
import com.telvitro.jingmai.databinding.IncludeTitleNormalWhiteBindingImpl;
import com.telvitro.jingmai.databinding.ItemMessageFragmentBindingImpl;
import com.telvitro.jingmai.databinding.ItemMessageSystemBindingImpl;
import com.telvitro.jingmai.databinding.ItemMessageWalletBindingImpl;
import com.telvitro.jingmai.databinding.ItemShareTextImgBindingImpl;
import com.telvitro.jingmai.databinding.LayoutBaseSearchBindingImpl;
import com.telvitro.jingmai.databinding.LayoutBaseTitleBgBlueBindingImpl;
import com.telvitro.jingmai.databinding.LayoutBaseTitleBgTraBindingImpl;
import com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBindingImpl;
import com.telvitro.jingmai.databinding.LayoutBaseTitleBindingImpl;
import com.telvitro.jingmai.databinding.LayoutBaseTitleOrangeBindingImpl;
import com.telvitro.jingmai.databinding.LayoutCityMainTitleBindingImpl;
import com.telvitro.jingmai.databinding.LayoutCityRecommentHeaderBindingImpl;
import com.telvitro.jingmai.databinding.LayoutCityTitleBindingImpl;
import com.telvitro.jingmai.databinding.LayoutCommonTitleGradientBindingImpl;
import com.telvitro.jingmai.databinding.LayoutContactsHeaderBindingImpl;
import com.telvitro.jingmai.databinding.LayoutMessageHeadBindingImpl;
import com.telvitro.jingmai.databinding.LayoutNewOtherHeaderBindingImpl;
import com.telvitro.jingmai.databinding.LayoutTitleOfShortvideoBindingImpl;
import com.telvitro.jingmai.databinding.LayoutTitlePlaneTicketListBindingImpl;
import com.telvitro.jingmai.databinding.LayoutTitleTrainTicketListBindingImpl;
import com.telvitro.jingmai.databinding.LayoutToShopMainTitleBindingImpl;
import com.telvitro.jingmai.databinding.OrderSearchBarBindingImpl;
import com.telvitro.jingmai.databinding.PopwinJbChargeBindingImpl;
import com.telvitro.jingmai.databinding.RoomInfoBindingImpl;
import com.telvitro.jingmai.databinding.RoomInfoHorizontalBindingImpl;
import com.telvitro.jingmai.databinding.SearchBarMallBindingImpl;
import com.telvitro.jingmai.databinding.SearchBarPopuBindingImpl;
import com.telvitro.jingmai.databinding.SearchBarTvWhiteBgBindingImpl;
import com.telvitro.jingmai.databinding.SearchBarWhiteBgBindingImpl;
import com.telvitro.jingmai.databinding.SearchBarWindowBindingImpl;
import com.telvitro.jingmai.databinding.SearchResultBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from the static lookup tables, so any number of instances behave the same and
 * share those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local id in the range 1 to 244. SparseIntArray.get returns 0
   * for a key it does not hold, so 0 always means "not a layout handled here", and local ids must
   * therefore start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(244);

  /**
   * Nested holder class: under Java class-initialisation rules its map is built only when
   * getLayoutId first touches InnerLayoutIdLookup, not when the outer class loads. The map is
   * keyed by tag string and sized for the same 244 entries as the id table.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(244);
  }

  /**
   * Holder for the reverse table from binding-variable index to variable name, read by
   * convertBrIdToString. The static block runs once, the first time this class is used, so every
   * later read sees all ten entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Indexes run 0 to 9 with no gaps, and indexes 1 to 9 follow the alphabetical order of the
      // names. Inserting a name means shifting the indexes of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountSafeClickManager");
      sKeys.put(2, "clicManager");
      sKeys.put(3, "click");
      sKeys.put(4, "clickManage");
      sKeys.put(5, "clickManager");
      sKeys.put(6, "fixPswClickManager");
      sKeys.put(7, "loginBeanData");
      sKeys.put(8, "loginClickManager");
      sKeys.put(9, "settingClickManager");
    }
  }

  /**
   * Handles local ids 201 to 244, the fifth group of 50 that getDataBinder routes here. Every case
   * accepts only one tag string; any other tag throws, and an id outside 201 to 244 falls through
   * to null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the local id from INTERNAL_LAYOUT_ID_LOOKUP, not the raw layout resource id.
    // Each case number must agree with the value that table holds for its layout.
    switch(internalId) {
      // The tag is checked before construction, so a binding is never built for a view inflated
      // from some other layout. The string is the receiver of equals, so a null tag fails the
      // check instead of throwing NullPointerException.
      case  201: {
        if ("layout/fragment_shop_home_all_0".equals(tag)) {
          return new FragmentShopHomeAllBindingImpl(component, view);
        }
        // A matching id with a different tag is treated as a caller error and is never silently
        // skipped. The message includes the received tag so the mismatched layout can be
        // identified.
        throw new IllegalArgumentException("The tag for fragment_shop_home_all is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_shop_home_cate_0".equals(tag)) {
          return new FragmentShopHomeCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_home_cate is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_shop_home_main_0".equals(tag)) {
          return new FragmentShopHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_home_main is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_shop_new_main_0".equals(tag)) {
          return new FragmentShopNewMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_new_main is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_team_move_0".equals(tag)) {
          return new FragmentTeamMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_move is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_team_verify_0".equals(tag)) {
          return new FragmentTeamVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_verify is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_video_search_result_0".equals(tag)) {
          return new FragmentVideoSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_search_result is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_works_0".equals(tag)) {
          return new FragmentWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/include_city_search_0".equals(tag)) {
          return new IncludeCitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_city_search is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/include_goods_detail_search_0".equals(tag)) {
          return new IncludeGoodsDetailSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_goods_detail_search is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/include_order_detail_0".equals(tag)) {
          return new IncludeOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_detail is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/include_shop_search_title_0".equals(tag)) {
          return new IncludeShopSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_shop_search_title is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/include_title_normal_white_0".equals(tag)) {
          return new IncludeTitleNormalWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_normal_white is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_message_fragment_0".equals(tag)) {
          return new ItemMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_fragment is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_message_system_0".equals(tag)) {
          return new ItemMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_message_wallet_0".equals(tag)) {
          return new ItemMessageWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_wallet is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_share_text_img_0".equals(tag)) {
          return new ItemShareTextImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_text_img is invalid. Received: " + tag);
      }
      // The tag keeps the double underscore exactly as written; comparison is exact, so the tag on
      // the view must carry it too.
      case  218: {
        if ("layout/layout__title_plane_ticket_list_0".equals(tag)) {
          return new LayoutTitlePlaneTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout__title_plane_ticket_list is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/layout_base_search_0".equals(tag)) {
          return new LayoutBaseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_search is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/layout_base_title_0".equals(tag)) {
          return new LayoutBaseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_title is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/layout_base_title_bg_blue_0".equals(tag)) {
          return new LayoutBaseTitleBgBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_title_bg_blue is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/layout_base_title_bg_tra_0".equals(tag)) {
          return new LayoutBaseTitleBgTraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_title_bg_tra is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/layout_base_title_bg_white_0".equals(tag)) {
          return new LayoutBaseTitleBgWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_title_bg_white is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/layout_base_title_orange_0".equals(tag)) {
          return new LayoutBaseTitleOrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_title_orange is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/layout_city_main_title_0".equals(tag)) {
          return new LayoutCityMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_city_main_title is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/layout_city_recomment_header_0".equals(tag)) {
          return new LayoutCityRecommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_city_recomment_header is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/layout_city_title_0".equals(tag)) {
          return new LayoutCityTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_city_title is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/layout_common_title_gradient_0".equals(tag)) {
          return new LayoutCommonTitleGradientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_title_gradient is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/layout_contacts_header_0".equals(tag)) {
          return new LayoutContactsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contacts_header is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/layout_message_head_0".equals(tag)) {
          return new LayoutMessageHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_head is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/layout_new_other_header_0".equals(tag)) {
          return new LayoutNewOtherHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_other_header is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/layout_title_of_shortvideo_0".equals(tag)) {
          return new LayoutTitleOfShortvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_of_shortvideo is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/layout_title_train_ticket_list_0".equals(tag)) {
          return new LayoutTitleTrainTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_train_ticket_list is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/layout_to_shop_main_title_0".equals(tag)) {
          return new LayoutToShopMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_to_shop_main_title is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/order_search_bar_0".equals(tag)) {
          return new OrderSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_search_bar is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/popwin_jb_charge_0".equals(tag)) {
          return new PopwinJbChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwin_jb_charge is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/room_info_0".equals(tag)) {
          return new RoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_info is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/room_info_horizontal_0".equals(tag)) {
          return new RoomInfoHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_info_horizontal is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/search_bar_mall_0".equals(tag)) {
          return new SearchBarMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_mall is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/search_bar_popu_0".equals(tag)) {
          return new SearchBarPopuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_popu is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/search_bar_tv_white_bg_0".equals(tag)) {
          return new SearchBarTvWhiteBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_tv_white_bg is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/search_bar_white_bg_0".equals(tag)) {
          return new SearchBarWhiteBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_white_bg is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/search_bar_window_0".equals(tag)) {
          return new SearchBarWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_window is invalid. Received: " + tag);
      }
      // 244 is the highest local id, matching the capacity of both lookup tables. A new layout
      // past this case would give (245 - 1) / 50 = 4, which still routes here, until id 251 needs
      // a sixth group.
      case  244: {
        if ("layout/search_result_bar_0".equals(tag)) {
          return new SearchResultBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_bar is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 201 to 244. That cannot happen through
    // getDataBinder's routing for ids up to 250, but it lets a direct caller get null instead of
    // an exception.
    return null;
  }

  /**
   * Returns null for a layout id this mapper does not know, so callers must handle null. It throws
   * only when the layout is known but the view's tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, because of the SparseIntArray
    // default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are dispatched, and the null-tag check below runs only for layouts
    // this mapper handles. Unknown ids skip straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, each handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: local id 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1,
      // 200 gives 199 / 50 = 3, and 201 gives 200 / 50 = 4. The subtraction of 1 keeps each
      // multiple of 50 in the lower group.
      switch(methodIndex) {
        case  0: {
          // Each branch returns the helper's result directly, so a null from a helper reaches the
          // caller unchanged.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case  4: {
          // Group 4 covers local ids 201 to 250, of which 201 to 244 are used.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when methodIndex is above 4, which would need a local id above 250.
    return null;
  }

  /**
   * Variant for a layout whose root is several views rather than one; the first view is expected
   * to carry the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id table as the single-view overload, so unknown layouts again give 0 and skip
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, so later views in the array may have any tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: returns the value stored under the tag string, or 0 when the tag is
   * null or unknown. That matches the "not found" value used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early, before the HashMap lookup runs.
    if (tag == null) {
      return 0;
    }
    // This is the first access that triggers InnerLayoutIdLookup's class initialisation.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get; the conditional converts it to 0, because
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable index in InnerBrLookup. For example, 5 gives "clickManager", while
   * 10 or -1 gives null, because SparseArray.get returns null for absent keys, so callers must
   * handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The returned list has only one entry, sized to exactly one. The data binding runtime can
   * consult the mappers listed here alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; nothing in this method caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
