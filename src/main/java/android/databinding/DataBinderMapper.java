/*
 * Translates between layout tag strings, layout ids and binding-property names for the data
 * binding runtime. A caller holding a view's tag first resolves it with getLayoutId to an R.layout
 * id, or 0 when unknown. It then passes that id, with the inflated view or views, to one of the
 * two getDataBinder overloads, which return the binding object for that layout or null. Most
 * layouts bind from a single root view through the binding class's static bind method, while six
 * layouts are built by constructor from a View array so they can also take several root views.
 * convertBrIdToString turns a numeric property id into its name by indexing the static table in
 * InnerBrLookup, so ids are simply positions in that table.
 */
package android.databinding;

import android.view.View;

import com.norvario.chd.R;
import com.norvario.chd.databinding.ActionbarActivityMainBinding;
import com.norvario.chd.databinding.ActivityApiDevBinding;
import com.norvario.chd.databinding.ActivityBindUserBinding;
import com.norvario.chd.databinding.ActivityCancelTaskAppealBinding;
import com.norvario.chd.databinding.ActivityCancelTaskBinding;
import com.norvario.chd.databinding.ActivityChangeAddressBinding;
import com.norvario.chd.databinding.ActivityChangeQqBinding;
import com.norvario.chd.databinding.ActivityChangeUserNameStep1Binding;
import com.norvario.chd.databinding.ActivityChangeUserNameStep2Binding;
import com.norvario.chd.databinding.ActivityChooseAccountCategoryBinding;
import com.norvario.chd.databinding.ActivityChooseAccountCategoryReadBinding;
import com.norvario.chd.databinding.ActivityChooseTaskAccountBinding;
import com.norvario.chd.databinding.ActivityChooseTbIdBinding;
import com.norvario.chd.databinding.ActivityChooseTbIdReadBinding;
import com.norvario.chd.databinding.ActivityDispatchTaskNewBinding;
import com.norvario.chd.databinding.ActivityGoodsDetailBinding;
import com.norvario.chd.databinding.ActivityHandlerExceptionBinding;
import com.norvario.chd.databinding.ActivityMainNewBinding;
import com.norvario.chd.databinding.ActivityMessageBinding;
import com.norvario.chd.databinding.ActivitySettingBinding;
import com.norvario.chd.databinding.ActivityTaskCommentNewBinding;
import com.norvario.chd.databinding.ActivityTaskDetailCollectionBinding;
import com.norvario.chd.databinding.ActivityTaskDetailNewBinding;
import com.norvario.chd.databinding.ActivityTaskDetailPayBack2Binding;
import com.norvario.chd.databinding.ActivityTaskDetailPayBackBinding;
import com.norvario.chd.databinding.ActivityTaskDetailSpecialBinding;
import com.norvario.chd.databinding.ActivityTaskDetailSpecialPayOldBinding;
import com.norvario.chd.databinding.ActivityTaskDetailSpecialRefundBinding;
import com.norvario.chd.databinding.ActivityTaskDetailSpecialRefundOldBinding;
import com.norvario.chd.databinding.ActivityTaskInfoBinding;
import com.norvario.chd.databinding.ActivityTaskInfoCollectionBinding;
import com.norvario.chd.databinding.ActivityTaskInfoPayBackBinding;
import com.norvario.chd.databinding.ActivityTaskSpecialFlowPddBinding;
import com.norvario.chd.databinding.ActivityTaskTaoCollectionNewBinding;
import com.norvario.chd.databinding.ActivityTaskTaoNewBinding;
import com.norvario.chd.databinding.ActivityTaskTaoPayBackBinding;
import com.norvario.chd.databinding.ActivityTaskTaoPayBackOldBinding;
import com.norvario.chd.databinding.ActivityTaskTaoSpecialFlowBinding;
import com.norvario.chd.databinding.ActivityTaskTaoSpecialFlowOldBinding;
import com.norvario.chd.databinding.ActivityTaskTaoSpecialPayBinding;
import com.norvario.chd.databinding.ActivityTaskTaoSpecialPayOldBinding;
import com.norvario.chd.databinding.ActivityTbdfnewoprerationBinding;
import com.norvario.chd.databinding.ActivityTbdfopeartionBinding;
import com.norvario.chd.databinding.ActivityTbllioperationBinding;
import com.norvario.chd.databinding.ActivityTblltaskBinding;
import com.norvario.chd.databinding.ActivityTbtaskDetailBinding;
import com.norvario.chd.databinding.ActivityTryAppealBinding;
import com.norvario.chd.databinding.ActivityTryMessageBinding;
import com.norvario.chd.databinding.ActivityTryTaskBinding;
import com.norvario.chd.databinding.ActivityTryTaskDetailSpecialBinding;
import com.norvario.chd.databinding.ActivityTryTaskDetailSpecialPayOldBinding;
import com.norvario.chd.databinding.ActivityTryTaskOldBinding;
import com.norvario.chd.databinding.ActivityTryTaskOperationBinding;
import com.norvario.chd.databinding.ActivityTryTaskOperationOldBinding;
import com.norvario.chd.databinding.ActivityVersionInfoBinding;
import com.norvario.chd.databinding.DialogChangeOrderIdBinding;
import com.norvario.chd.databinding.DialogPhoneVerifyBinding;
import com.norvario.chd.databinding.DialogVerifyShopInfoBinding;
import com.norvario.chd.databinding.FragmentAccountNewBinding;
import com.norvario.chd.databinding.FragmentAppealNewBinding;
import com.norvario.chd.databinding.FragmentHomeNewBinding;
import com.norvario.chd.databinding.FragmentMessageNewBinding;
import com.norvario.chd.databinding.FragmentMessageSellerBinding;
import com.norvario.chd.databinding.FragmentMessageSysBinding;
import com.norvario.chd.databinding.FragmentTaskNewBinding;
import com.norvario.chd.databinding.FragmentUserNewBinding;
import com.norvario.chd.databinding.HomeTaokeFragmentBinding;
import com.norvario.chd.databinding.ItemCancelTypeBinding;
import com.norvario.chd.databinding.ItemHomeGoodsBinding;
import com.norvario.chd.databinding.ItemImgSingleBinding;
import com.norvario.chd.databinding.ItemTbQuestionBinding;
import com.norvario.chd.databinding.LayoutChooseTbCategoryBinding;
import com.norvario.chd.databinding.LayoutChooseTbidBinding;
import com.norvario.chd.databinding.LayoutGuideDispatchBinding;
import com.norvario.chd.databinding.LayoutHeaderBinding;
import com.norvario.chd.databinding.ViewGoodcheckBinding;
import com.norvario.chd.databinding.ViewGoodsDetailHeaderBinding;
import com.norvario.chd.databinding.ViewTaskDetailOwntaskRequireMvvmBinding;
import com.norvario.chd.databinding.ViewTaskinfoCollectionBaseinfoBinding;
import com.norvario.chd.databinding.ViewTaskinfoCollectionCarenoteinfoBinding;
import com.norvario.chd.databinding.ViewTaskinfoCollectionFindinfoBinding;
import com.norvario.chd.databinding.ViewTaskinfoCollectionShopnameinfoBinding;
import com.norvario.chd.databinding.ViewTaskinfoPayBaseinfoBinding;
import com.norvario.chd.databinding.ViewTaskinfoPayCarenoteinfoBinding;
import com.norvario.chd.databinding.ViewTaskinfoPayFindinfoBinding;
import com.norvario.chd.databinding.ViewTaskinfoPayShopnameinfoBinding;
import com.norvario.chd.databinding.ViewTaskinfoPaybackFindinfoBinding;
import com.norvario.chd.databinding.ViewTaskinfoSellerrequireinfoBinding;

 /**
  * Package-private, so only code in android.databinding can call these lookups. Instances carry no
  * fields of their own; all lookup data lives in switch constants and in the static name table, so
  * any instance behaves like any other.
  */
 class DataBinderMapper {
  /**
   * As a static final int this is a compile-time constant, so code elsewhere that reads it gets 16
   * inlined at compile time and must be recompiled to see a changed value.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Needs no setup because nothing per-instance is stored; creating several mappers costs nothing
   * beyond the object itself.
   */
  public DataBinderMapper() {
  }
  /**
   * Builds the binding for one inflated root view. The layoutId must be an R.layout value,
   * normally the result of getLayoutId. Any id without a case falls through to the null return, so
   * callers must treat null as meaning no binding exists for that layout. The bindingComponent is
   * passed on unchanged whichever construction path a case takes.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Switching on R.layout fields compiles only because each is a compile-time constant, and
    // duplicate case labels are rejected, so every layout listed here must have its own distinct
    // id.
    switch(layoutId) {
        // Typical case: the binding class's static bind receives the root view and the component
        // and returns the binding. This method does not itself check that the view was inflated
        // from this layout; it trusts the id it was given.
        case R.layout.actionbar_activity_main:
          return ActionbarActivityMainBinding.bind(view, bindingComponent);
        // Case order carries no meaning in a switch: the matching label runs wherever it sits. A
        // new layout can be added anywhere in this list, as long as its binding class is also
        // imported.
        case R.layout.activity_api_dev:
          return ActivityApiDevBinding.bind(view, bindingComponent);
        case R.layout.activity_bind_user:
          return ActivityBindUserBinding.bind(view, bindingComponent);
        case R.layout.activity_cancel_task:
          return ActivityCancelTaskBinding.bind(view, bindingComponent);
        case R.layout.activity_cancel_task_appeal:
          return ActivityCancelTaskAppealBinding.bind(view, bindingComponent);
        case R.layout.activity_change_address:
          return ActivityChangeAddressBinding.bind(view, bindingComponent);
        case R.layout.activity_change_qq:
          return ActivityChangeQqBinding.bind(view, bindingComponent);
        // step1 and step2 are separate layouts with separate ids and binding classes; each has its
        // own case, and a change to one leaves the other's binding untouched.
        case R.layout.activity_change_user_name_step1:
          return ActivityChangeUserNameStep1Binding.bind(view, bindingComponent);
        case R.layout.activity_change_user_name_step2:
          return ActivityChangeUserNameStep2Binding.bind(view, bindingComponent);
        case R.layout.activity_choose_account_category:
          return ActivityChooseAccountCategoryBinding.bind(view, bindingComponent);
        case R.layout.activity_choose_account_category_read:
          return ActivityChooseAccountCategoryReadBinding.bind(view, bindingComponent);
        case R.layout.activity_choose_task_account:
          return ActivityChooseTaskAccountBinding.bind(view, bindingComponent);
        case R.layout.activity_choose_tb_id:
          return ActivityChooseTbIdBinding.bind(view, bindingComponent);
        case R.layout.activity_choose_tb_id_read:
          return ActivityChooseTbIdReadBinding.bind(view, bindingComponent);
        case R.layout.activity_dispatch_task_new:
          return ActivityDispatchTaskNewBinding.bind(view, bindingComponent);
        case R.layout.activity_goods_detail:
          return ActivityGoodsDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_handler_exception:
          return ActivityHandlerExceptionBinding.bind(view, bindingComponent);
        case R.layout.activity_main_new:
          return ActivityMainNewBinding.bind(view, bindingComponent);
        case R.layout.activity_message:
          return ActivityMessageBinding.bind(view, bindingComponent);
        case R.layout.activity_setting:
          return ActivitySettingBinding.bind(view, bindingComponent);
        case R.layout.activity_task_comment_new:
          return ActivityTaskCommentNewBinding.bind(view, bindingComponent);
        case R.layout.activity_task_detail_collection:
          return ActivityTaskDetailCollectionBinding.bind(view, bindingComponent);
        case R.layout.activity_task_detail_new:
          return ActivityTaskDetailNewBinding.bind(view, bindingComponent);
        case R.layout.activity_task_detail_pay_back:
          return ActivityTaskDetailPayBackBinding.bind(view, bindingComponent);
        // pay_back2 has its own id and binding class, distinct from pay_back just above, so both
        // cases are needed and neither serves the other.
        case R.layout.activity_task_detail_pay_back2:
          return ActivityTaskDetailPayBack2Binding.bind(view, bindingComponent);
        case R.layout.activity_task_detail_special:
          return ActivityTaskDetailSpecialBinding.bind(view, bindingComponent);
        // An _old layout and its counterpart without the suffix are different resources, so the id
        // alone decides which binding class is built.
        case R.layout.activity_task_detail_special_pay_old:
          return ActivityTaskDetailSpecialPayOldBinding.bind(view, bindingComponent);
        case R.layout.activity_task_detail_special_refund:
          return ActivityTaskDetailSpecialRefundBinding.bind(view, bindingComponent);
        case R.layout.activity_task_detail_special_refund_old:
          return ActivityTaskDetailSpecialRefundOldBinding.bind(view, bindingComponent);
        case R.layout.activity_task_info:
          return ActivityTaskInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_task_info_collection:
          return ActivityTaskInfoCollectionBinding.bind(view, bindingComponent);
        case R.layout.activity_task_info_pay_back:
          return ActivityTaskInfoPayBackBinding.bind(view, bindingComponent);
        case R.layout.activity_task_special_flow_pdd:
          return ActivityTaskSpecialFlowPddBinding.bind(view, bindingComponent);
        case R.layout.activity_task_tao_collection_new:
          return ActivityTaskTaoCollectionNewBinding.bind(view, bindingComponent);
        case R.layout.activity_task_tao_new:
          return ActivityTaskTaoNewBinding.bind(view, bindingComponent);
        case R.layout.activity_task_tao_pay_back:
          return ActivityTaskTaoPayBackBinding.bind(view, bindingComponent);
        case R.layout.activity_task_tao_pay_back_old:
          return ActivityTaskTaoPayBackOldBinding.bind(view, bindingComponent);
        case R.layout.activity_task_tao_special_flow:
          return ActivityTaskTaoSpecialFlowBinding.bind(view, bindingComponent);
        case R.layout.activity_task_tao_special_flow_old:
          return ActivityTaskTaoSpecialFlowOldBinding.bind(view, bindingComponent);
        case R.layout.activity_task_tao_special_pay:
          return ActivityTaskTaoSpecialPayBinding.bind(view, bindingComponent);
        case R.layout.activity_task_tao_special_pay_old:
          return ActivityTaskTaoSpecialPayOldBinding.bind(view, bindingComponent);
        // Layout names are used exactly as the resource names spell them. Renaming a resource
        // renames both the R.layout field and the binding class, so this case and its import line
        // must change together.
        case R.layout.activity_tbdfnewopreration:
          return ActivityTbdfnewoprerationBinding.bind(view, bindingComponent);
        case R.layout.activity_tbdfopeartion:
          return ActivityTbdfopeartionBinding.bind(view, bindingComponent);
        case R.layout.activity_tbllioperation:
          return ActivityTbllioperationBinding.bind(view, bindingComponent);
        case R.layout.activity_tblltask:
          return ActivityTblltaskBinding.bind(view, bindingComponent);
        case R.layout.activity_tbtask_detail:
          return ActivityTbtaskDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_try_appeal:
          return ActivityTryAppealBinding.bind(view, bindingComponent);
        case R.layout.activity_try_message:
          return ActivityTryMessageBinding.bind(view, bindingComponent);
        case R.layout.activity_try_task:
          return ActivityTryTaskBinding.bind(view, bindingComponent);
        case R.layout.activity_try_task_detail_special:
          return ActivityTryTaskDetailSpecialBinding.bind(view, bindingComponent);
        case R.layout.activity_try_task_detail_special_pay_old:
          return ActivityTryTaskDetailSpecialPayOldBinding.bind(view, bindingComponent);
        case R.layout.activity_try_task_old:
          return ActivityTryTaskOldBinding.bind(view, bindingComponent);
        case R.layout.activity_try_task_operation:
          return ActivityTryTaskOperationBinding.bind(view, bindingComponent);
        case R.layout.activity_try_task_operation_old:
          return ActivityTryTaskOperationOldBinding.bind(view, bindingComponent);
        case R.layout.activity_version_info:
          return ActivityVersionInfoBinding.bind(view, bindingComponent);
        // Dialog layouts go through the same static bind call as activity layouts; nothing here
        // depends on how or where the view was inflated.
        case R.layout.dialog_change_order_id:
          return DialogChangeOrderIdBinding.bind(view, bindingComponent);
        case R.layout.dialog_phone_verify:
          return DialogPhoneVerifyBinding.bind(view, bindingComponent);
        case R.layout.dialog_verify_shop_info:
          return DialogVerifyShopInfoBinding.bind(view, bindingComponent);
        // Fragment layouts follow the same single-view path; a fragment's inflated root is passed
        // straight to bind like any other view.
        case R.layout.fragment_account_new:
          return FragmentAccountNewBinding.bind(view, bindingComponent);
        case R.layout.fragment_appeal_new:
          return FragmentAppealNewBinding.bind(view, bindingComponent);
        case R.layout.fragment_home_new:
          return FragmentHomeNewBinding.bind(view, bindingComponent);
        case R.layout.fragment_message_new:
          return FragmentMessageNewBinding.bind(view, bindingComponent);
        case R.layout.fragment_message_seller:
          return FragmentMessageSellerBinding.bind(view, bindingComponent);
        case R.layout.fragment_message_sys:
          return FragmentMessageSysBinding.bind(view, bindingComponent);
        case R.layout.fragment_task_new:
          return FragmentTaskNewBinding.bind(view, bindingComponent);
        case R.layout.fragment_user_new:
          return FragmentUserNewBinding.bind(view, bindingComponent);
        case R.layout.home_taoke_fragment:
          return HomeTaokeFragmentBinding.bind(view, bindingComponent);
        // Item layouts also bind one root view at a time, so each inflated item gets its own
        // binding object from its own call here.
        case R.layout.item_cancel_type:
          return ItemCancelTypeBinding.bind(view, bindingComponent);
        case R.layout.item_home_goods:
          return ItemHomeGoodsBinding.bind(view, bindingComponent);
        case R.layout.item_img_single:
          return ItemImgSingleBinding.bind(view, bindingComponent);
        case R.layout.item_tb_question:
          return ItemTbQuestionBinding.bind(view, bindingComponent);
        case R.layout.layout_choose_tb_category:
          return LayoutChooseTbCategoryBinding.bind(view, bindingComponent);
        case R.layout.layout_choose_tbid:
          return LayoutChooseTbidBinding.bind(view, bindingComponent);
        case R.layout.layout_guide_dispatch:
          return LayoutGuideDispatchBinding.bind(view, bindingComponent);
        case R.layout.layout_header:
          return LayoutHeaderBinding.bind(view, bindingComponent);
        case R.layout.view_goodcheck:
          return ViewGoodcheckBinding.bind(view, bindingComponent);
        case R.layout.view_goods_detail_header:
          return ViewGoodsDetailHeaderBinding.bind(view, bindingComponent);
        case R.layout.view_task_detail_owntask_require_mvvm:
          return ViewTaskDetailOwntaskRequireMvvmBinding.bind(view, bindingComponent);
        // Still on the bind path; the view_taskinfo group mixes both construction styles, so each
        // case has to be read on its own rather than assumed from its neighbours.
        case R.layout.view_taskinfo_collection_baseinfo:
          return ViewTaskinfoCollectionBaseinfoBinding.bind(view, bindingComponent);
        // Built by constructor, with the single view wrapped in a one-element array. This is the
        // same constructor the View[] overload calls, so one binding class serves both a lone root
        // and several roots. Example: root view v becomes new View[]{v}, so views[0] is v and the
        // array length is 1.
        case R.layout.view_taskinfo_collection_carenoteinfo: {
          return new ViewTaskinfoCollectionCarenoteinfoBinding(bindingComponent, new View[]{view});
        }
        // Same wrapping as the carenoteinfo case. The braces only give the case its own scope;
        // since every branch returns, they have no effect on control flow.
        case R.layout.view_taskinfo_collection_findinfo: {
          return new ViewTaskinfoCollectionFindinfoBinding(bindingComponent, new View[]{view});
        }
        // Back on the static bind path. This layout has no case in the View[] overload, so a
        // request for it with an array of views returns null there.
        case R.layout.view_taskinfo_collection_shopnameinfo:
          return ViewTaskinfoCollectionShopnameinfoBinding.bind(view, bindingComponent);
        // The pay group repeats the collection group's split: baseinfo and shopnameinfo use bind,
        // while carenoteinfo and findinfo use the array constructor.
        case R.layout.view_taskinfo_pay_baseinfo:
          return ViewTaskinfoPayBaseinfoBinding.bind(view, bindingComponent);
        // Pay-side counterpart of the constructor-built collection cases. It is also present in
        // the View[] overload, so it accepts one root or many.
        case R.layout.view_taskinfo_pay_carenoteinfo: {
          return new ViewTaskinfoPayCarenoteinfoBinding(bindingComponent, new View[]{view});
        }
        // Wrapped into a one-element array like the other constructor cases; the component is
        // passed as the first argument, ahead of the views.
        case R.layout.view_taskinfo_pay_findinfo: {
          return new ViewTaskinfoPayFindinfoBinding(bindingComponent, new View[]{view});
        }
        // Uses bind, so like the collection shopnameinfo case it cannot be reached through the
        // array overload.
        case R.layout.view_taskinfo_pay_shopnameinfo:
          return ViewTaskinfoPayShopnameinfoBinding.bind(view, bindingComponent);
        // payback_findinfo is a separate resource from pay_findinfo above, with its own id and
        // class, so it needs its own constructor case in both overloads.
        case R.layout.view_taskinfo_payback_findinfo: {
          return new ViewTaskinfoPaybackFindinfoBinding(bindingComponent, new View[]{view});
        }
        // Last constructor-built layout. Keeping this list in step with the View[] overload keeps
        // single-view and multi-view requests consistent for it.
        case R.layout.view_taskinfo_sellerrequireinfo: {
          return new ViewTaskinfoSellerrequireinfoBinding(bindingComponent, new View[]{view});
        }
    }
    // Reached when no case matched. Android resource ids are nonzero, so the 0 that getLayoutId
    // returns for an unknown tag always ends here, as does any id belonging to a layout without a
    // binding.
    return null;
  }
  /**
   * Builds a binding for a layout whose binding class takes an array of root views. Only the six
   * constructor-built layouts have cases here; every other id returns null, even one the
   * single-view overload accepts, such as activity_setting. The array goes to the constructor as
   * given, so its length and order are whatever the caller supplies.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Each case mirrors a braced case in the single-view overload, which passes new View[]{view}.
    // A layout moved to the constructor path in one method should be added to the other as well,
    // or the two overloads will disagree about it.
    switch(layoutId) {
        // Example: root views a and b arrive as {a, b} and reach the constructor in that same
        // order; a one-element array behaves like the single-view overload.
        case R.layout.view_taskinfo_collection_carenoteinfo: {
          return new ViewTaskinfoCollectionCarenoteinfoBinding(bindingComponent, views);
        }
        // Same constructor as the single-view case for this layout, so the binding built is the
        // same whether one root or several are supplied.
        case R.layout.view_taskinfo_collection_findinfo: {
          return new ViewTaskinfoCollectionFindinfoBinding(bindingComponent, views);
        }
        // The pay carenoteinfo binding, like its collection counterpart, is only ever created by
        // constructor; neither overload calls bind for it.
        case R.layout.view_taskinfo_pay_carenoteinfo: {
          return new ViewTaskinfoPayCarenoteinfoBinding(bindingComponent, views);
        }
        // Paired with the pay_findinfo case in the single-view overload; removing either case
        // would make that layout work through only one of the two entry points.
        case R.layout.view_taskinfo_pay_findinfo: {
          return new ViewTaskinfoPayFindinfoBinding(bindingComponent, views);
        }
        // payback_findinfo needs its own case here; it does not share a case or a class with
        // pay_findinfo.
        case R.layout.view_taskinfo_payback_findinfo: {
          return new ViewTaskinfoPaybackFindinfoBinding(bindingComponent, views);
        }
        // Last array-capable layout. Its single-view counterpart wraps the view before calling
        // this same constructor.
        case R.layout.view_taskinfo_sellerrequireinfo: {
          return new ViewTaskinfoSellerrequireinfoBinding(bindingComponent, views);
        }
    }
    // Null for every layout built with bind, and for 0 or any other unknown id; the caller has to
    // check for it.
    return null;
  }
  /**
   * Resolves a view tag to its layout id. Tags take the form "layout/<name>_0", and matching is
   * exact, so a different prefix, another numeric suffix, extra whitespace or a change of letter
   * case all yield 0. The result is meant for getDataBinder, where 0 matches no case and gives
   * null.
   */
  int getLayoutId(String tag) {
    // Null is answered before hashing, because calling hashCode on a null tag would throw
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Hashing once lets the switch jump straight to one candidate instead of comparing the tag
    // with every known string. The hash only narrows the search; the equals inside the case
    // confirms the match.
    final int code = tag.hashCode();
    // Each case constant is compared with String.hashCode of the tag, so it must stay paired with
    // the string tested inside its case. Renaming a tag means replacing both the constant and the
    // string.
    switch(code) {
      // The equals test guards against a different string that happens to share this hash; such a
      // tag fails here, breaks out and reaches the final return of 0. Example:
      // "layout/actionbar_activity_main_0" passes both tests and returns
      // R.layout.actionbar_activity_main, while "layout/actionbar_activity_main_1" ends at return
      // 0.
      case 1131304339: {
        if(tag.equals("layout/actionbar_activity_main_0")) {
          return R.layout.actionbar_activity_main;
        }
        break;
      }
      // Java rejects duplicate case labels, so two tags with the same hash would have to share one
      // case holding both equals tests. Here each case holds a single test.
      case 1282877942: {
        if(tag.equals("layout/activity_api_dev_0")) {
          return R.layout.activity_api_dev;
        }
        break;
      }
      // Negative constants are normal: String.hashCode returns a signed int, so a tag can hash
      // below zero.
      case -241499245: {
        if(tag.equals("layout/activity_bind_user_0")) {
          return R.layout.activity_bind_user;
        }
        break;
      }
      case 2096848048: {
        if(tag.equals("layout/activity_cancel_task_0")) {
          return R.layout.activity_cancel_task;
        }
        break;
      }
      case 625165568: {
        if(tag.equals("layout/activity_cancel_task_appeal_0")) {
          return R.layout.activity_cancel_task_appeal;
        }
        break;
      }
      case -1438647967: {
        if(tag.equals("layout/activity_change_address_0")) {
          return R.layout.activity_change_address;
        }
        break;
      }
      case -1537716843: {
        if(tag.equals("layout/activity_change_qq_0")) {
          return R.layout.activity_change_qq;
        }
        break;
      }
      // The step1 and step2 tags differ in one character yet get separate cases. Each constant
      // must belong to its own tag, or that tag would land in the wrong case, fail equals and
      // resolve to 0.
      case -1944886702: {
        if(tag.equals("layout/activity_change_user_name_step1_0")) {
          return R.layout.activity_change_user_name_step1;
        }
        break;
      }
      case -1944885741: {
        if(tag.equals("layout/activity_change_user_name_step2_0")) {
          return R.layout.activity_change_user_name_step2;
        }
        break;
      }
      case 1419186558: {
        if(tag.equals("layout/activity_choose_account_category_0")) {
          return R.layout.activity_choose_account_category;
        }
        break;
      }
      // A tag that extends another, like this _read variant, is a distinct string with its own
      // hash and case; one tag being a prefix of another plays no part in the lookup.
      case 1099622201: {
        if(tag.equals("layout/activity_choose_account_category_read_0")) {
          return R.layout.activity_choose_account_category_read;
        }
        break;
      }
      case 929793505: {
        if(tag.equals("layout/activity_choose_task_account_0")) {
          return R.layout.activity_choose_task_account;
        }
        break;
      }
      case -114375072: {
        if(tag.equals("layout/activity_choose_tb_id_0")) {
          return R.layout.activity_choose_tb_id;
        }
        break;
      }
      case -1924468841: {
        if(tag.equals("layout/activity_choose_tb_id_read_0")) {
          return R.layout.activity_choose_tb_id_read;
        }
        break;
      }
      case -1504693615: {
        if(tag.equals("layout/activity_dispatch_task_new_0")) {
          return R.layout.activity_dispatch_task_new;
        }
        break;
      }
      case 864600534: {
        if(tag.equals("layout/activity_goods_detail_0")) {
          return R.layout.activity_goods_detail;
        }
        break;
      }
      case -605192608: {
        if(tag.equals("layout/activity_handler_exception_0")) {
          return R.layout.activity_handler_exception;
        }
        break;
      }
      case 390699030: {
        if(tag.equals("layout/activity_main_new_0")) {
          return R.layout.activity_main_new;
        }
        break;
      }
      case -67825715: {
        if(tag.equals("layout/activity_message_0")) {
          return R.layout.activity_message;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -835818494: {
        if(tag.equals("layout/activity_task_comment_new_0")) {
          return R.layout.activity_task_comment_new;
        }
        break;
      }
      case 453117902: {
        if(tag.equals("layout/activity_task_detail_collection_0")) {
          return R.layout.activity_task_detail_collection;
        }
        break;
      }
      case -1618124494: {
        if(tag.equals("layout/activity_task_detail_new_0")) {
          return R.layout.activity_task_detail_new;
        }
        break;
      }
      case -1374362866: {
        if(tag.equals("layout/activity_task_detail_pay_back_0")) {
          return R.layout.activity_task_detail_pay_back;
        }
        break;
      }
      // The pay_back2 tag is checked in its own case apart from pay_back; a tag missing the 2
      // resolves to the other layout, not to 0.
      case 344382374: {
        if(tag.equals("layout/activity_task_detail_pay_back2_0")) {
          return R.layout.activity_task_detail_pay_back2;
        }
        break;
      }
      case 413973899: {
        if(tag.equals("layout/activity_task_detail_special_0")) {
          return R.layout.activity_task_detail_special;
        }
        break;
      }
      case -898436068: {
        if(tag.equals("layout/activity_task_detail_special_pay_old_0")) {
          return R.layout.activity_task_detail_special_pay_old;
        }
        break;
      }
      case 248349550: {
        if(tag.equals("layout/activity_task_detail_special_refund_0")) {
          return R.layout.activity_task_detail_special_refund;
        }
        break;
      }
      case 537690198: {
        if(tag.equals("layout/activity_task_detail_special_refund_old_0")) {
          return R.layout.activity_task_detail_special_refund_old;
        }
        break;
      }
      case 1864514926: {
        if(tag.equals("layout/activity_task_info_0")) {
          return R.layout.activity_task_info;
        }
        break;
      }
      case -1164952879: {
        if(tag.equals("layout/activity_task_info_collection_0")) {
          return R.layout.activity_task_info_collection;
        }
        break;
      }
      case -1769342255: {
        if(tag.equals("layout/activity_task_info_pay_back_0")) {
          return R.layout.activity_task_info_pay_back;
        }
        break;
      }
      case -571145307: {
        if(tag.equals("layout/activity_task_special_flow_pdd_0")) {
          return R.layout.activity_task_special_flow_pdd;
        }
        break;
      }
      case -1443617348: {
        if(tag.equals("layout/activity_task_tao_collection_new_0")) {
          return R.layout.activity_task_tao_collection_new;
        }
        break;
      }
      case -1681657979: {
        if(tag.equals("layout/activity_task_tao_new_0")) {
          return R.layout.activity_task_tao_new;
        }
        break;
      }
      case -1050062693: {
        if(tag.equals("layout/activity_task_tao_pay_back_0")) {
          return R.layout.activity_task_tao_pay_back;
        }
        break;
      }
      case 1483992835: {
        if(tag.equals("layout/activity_task_tao_pay_back_old_0")) {
          return R.layout.activity_task_tao_pay_back_old;
        }
        break;
      }
      case -1755857935: {
        if(tag.equals("layout/activity_task_tao_special_flow_0")) {
          return R.layout.activity_task_tao_special_flow;
        }
        break;
      }
      case 1878048601: {
        if(tag.equals("layout/activity_task_tao_special_flow_old_0")) {
          return R.layout.activity_task_tao_special_flow_old;
        }
        break;
      }
      case -1017555577: {
        if(tag.equals("layout/activity_task_tao_special_pay_0")) {
          return R.layout.activity_task_tao_special_pay;
        }
        break;
      }
      case 666869231: {
        if(tag.equals("layout/activity_task_tao_special_pay_old_0")) {
          return R.layout.activity_task_tao_special_pay_old;
        }
        break;
      }
      case -1175255987: {
        if(tag.equals("layout/activity_tbdfnewopreration_0")) {
          return R.layout.activity_tbdfnewopreration;
        }
        break;
      }
      case -1243524993: {
        if(tag.equals("layout/activity_tbdfopeartion_0")) {
          return R.layout.activity_tbdfopeartion;
        }
        break;
      }
      case -556841144: {
        if(tag.equals("layout/activity_tbllioperation_0")) {
          return R.layout.activity_tbllioperation;
        }
        break;
      }
      case 1250685615: {
        if(tag.equals("layout/activity_tblltask_0")) {
          return R.layout.activity_tblltask;
        }
        break;
      }
      case 329351075: {
        if(tag.equals("layout/activity_tbtask_detail_0")) {
          return R.layout.activity_tbtask_detail;
        }
        break;
      }
      case 1681665423: {
        if(tag.equals("layout/activity_try_appeal_0")) {
          return R.layout.activity_try_appeal;
        }
        break;
      }
      case 1449536457: {
        if(tag.equals("layout/activity_try_message_0")) {
          return R.layout.activity_try_message;
        }
        break;
      }
      case 630269893: {
        if(tag.equals("layout/activity_try_task_0")) {
          return R.layout.activity_try_task;
        }
        break;
      }
      case -330842233: {
        if(tag.equals("layout/activity_try_task_detail_special_0")) {
          return R.layout.activity_try_task_detail_special;
        }
        break;
      }
      case 182073880: {
        if(tag.equals("layout/activity_try_task_detail_special_pay_old_0")) {
          return R.layout.activity_try_task_detail_special_pay_old;
        }
        break;
      }
      case 690495789: {
        if(tag.equals("layout/activity_try_task_old_0")) {
          return R.layout.activity_try_task_old;
        }
        break;
      }
      case -1402760019: {
        if(tag.equals("layout/activity_try_task_operation_0")) {
          return R.layout.activity_try_task_operation;
        }
        break;
      }
      case -173417963: {
        if(tag.equals("layout/activity_try_task_operation_old_0")) {
          return R.layout.activity_try_task_operation_old;
        }
        break;
      }
      case 1738812785: {
        if(tag.equals("layout/activity_version_info_0")) {
          return R.layout.activity_version_info;
        }
        break;
      }
      case -141675430: {
        if(tag.equals("layout/dialog_change_order_id_0")) {
          return R.layout.dialog_change_order_id;
        }
        break;
      }
      case -799415219: {
        if(tag.equals("layout/dialog_phone_verify_0")) {
          return R.layout.dialog_phone_verify;
        }
        break;
      }
      case 1533520180: {
        if(tag.equals("layout/dialog_verify_shop_info_0")) {
          return R.layout.dialog_verify_shop_info;
        }
        break;
      }
      // Fragment, dialog and item tags are resolved the same way as activity tags; the part of the
      // name after "layout/" is the only thing that differs.
      case 1601979797: {
        if(tag.equals("layout/fragment_account_new_0")) {
          return R.layout.fragment_account_new;
        }
        break;
      }
      case -1088142581: {
        if(tag.equals("layout/fragment_appeal_new_0")) {
          return R.layout.fragment_appeal_new;
        }
        break;
      }
      case -1938964261: {
        if(tag.equals("layout/fragment_home_new_0")) {
          return R.layout.fragment_home_new;
        }
        break;
      }
      case 913731567: {
        if(tag.equals("layout/fragment_message_new_0")) {
          return R.layout.fragment_message_new;
        }
        break;
      }
      case -702715886: {
        if(tag.equals("layout/fragment_message_seller_0")) {
          return R.layout.fragment_message_seller;
        }
        break;
      }
      case 918941148: {
        if(tag.equals("layout/fragment_message_sys_0")) {
          return R.layout.fragment_message_sys;
        }
        break;
      }
      case -1865585407: {
        if(tag.equals("layout/fragment_task_new_0")) {
          return R.layout.fragment_task_new;
        }
        break;
      }
      case -1243490617: {
       if(tag.equals("layout/fragment_user_new_0")) {
          return R.layout.fragment_user_new;
        }
        break;
      }
      case -2041436193: {
        if(tag.equals("layout/home_taoke_fragment_0")) {
          return R.layout.home_taoke_fragment;
        }
        break;
      }
      case -1192994647: {
        if(tag.equals("layout/item_cancel_type_0")) {
          return R.layout.item_cancel_type;
        }
        break;
      }
      case -707592146: {
        if(tag.equals("layout/item_home_goods_0")) {
          return R.layout.item_home_goods;
        }
        break;
      }
      case 95015164: {
        if(tag.equals("layout/item_img_single_0")) {
          return R.layout.item_img_single;
        }
        break;
      }
      case -937382047: {
        if(tag.equals("layout/item_tb_question_0")) {
          return R.layout.item_tb_question;
        }
        break;
      }
      case -753574904: {
        if(tag.equals("layout/layout_choose_tb_category_0")) {
          return R.layout.layout_choose_tb_category;
        }
        break;
      }
      case -761281006: {
        if(tag.equals("layout/layout_choose_tbid_0")) {
          return R.layout.layout_choose_tbid;
        }
        break;
      }
      case -328239266: {
        if(tag.equals("layout/layout_guide_dispatch_0")) {
          return R.layout.layout_guide_dispatch;
        }
        break;
      }
      case 208848782: {
        if(tag.equals("layout/layout_header_0")) {
          return R.layout.layout_header;
        }
        break;
      }
      case 293959943: {
        if(tag.equals("layout/view_goodcheck_0")) {
          return R.layout.view_goodcheck;
        }
        break;
      }
      case -885910482: {
        if(tag.equals("layout/view_goods_detail_header_0")) {
          return R.layout.view_goods_detail_header;
        }
        break;
      }
      case 1656774408: {
        if(tag.equals("layout/view_task_detail_owntask_require_mvvm_0")) {
          return R.layout.view_task_detail_owntask_require_mvvm;
        }
        break;
      }
      case 640801818: {
        if(tag.equals("layout/view_taskinfo_collection_baseinfo_0")) {
          return R.layout.view_taskinfo_collection_baseinfo;
        }
        break;
      }
      // Resolves to a layout that getDataBinder builds by constructor, so the returned id works
      // with either overload.
      case -1456579252: {
        if(tag.equals("layout/view_taskinfo_collection_carenoteinfo_0")) {
          return R.layout.view_taskinfo_collection_carenoteinfo;
        }
        break;
      }
      case 1563360514: {
        if(tag.equals("layout/view_taskinfo_collection_findinfo_0")) {
          return R.layout.view_taskinfo_collection_findinfo;
        }
        break;
      }
      // Resolves to a bind-based layout, so the returned id works only with the single-view
      // overload; the View[] overload returns null for it.
      case -1468492086: {
        if(tag.equals("layout/view_taskinfo_collection_shopnameinfo_0")) {
          return R.layout.view_taskinfo_collection_shopnameinfo;
        }
        break;
      }
      case -261467618: {
        if(tag.equals("layout/view_taskinfo_pay_baseinfo_0")) {
          return R.layout.view_taskinfo_pay_baseinfo;
        }
        break;
      }
      case 376713552: {
        if(tag.equals("layout/view_taskinfo_pay_carenoteinfo_0")) {
          return R.layout.view_taskinfo_pay_carenoteinfo;
        }
        break;
      }
      case 661091078: {
        if(tag.equals("layout/view_taskinfo_pay_findinfo_0")) {
          return R.layout.view_taskinfo_pay_findinfo;
        }
        break;
      }
      case 364800718: {
        if(tag.equals("layout/view_taskinfo_pay_shopnameinfo_0")) {
          return R.layout.view_taskinfo_pay_shopnameinfo;
        }
        break;
      }
      // The payback tag is a separate string from the pay_findinfo tag, so the two map to
      // different ids.
      case -905590721: {
        if(tag.equals("layout/view_taskinfo_payback_findinfo_0")) {
          return R.layout.view_taskinfo_payback_findinfo;
        }
        break;
      }
      case -960308082: {
        if(tag.equals("layout/view_taskinfo_sellerrequireinfo_0")) {
          return R.layout.view_taskinfo_sellerrequireinfo;
        }
        // break leaves the switch rather than falling into the next case, so a hash match whose
        // equals fails never goes on to test another tag.
        break;
      }
    }
    // Shared failure result for a hash with no case or a case whose string differs. Because 0 is
    // not a valid resource id, getDataBinder then returns null.
    return 0;
  }
  /**
   * Maps a numeric property id to its name. Ids are positions in InnerBrLookup.sKeys: id 0 gives
   * "_all", id 1 gives "accountTypeIcon" and id 2 gives "action1Enabled".
   */
  String convertBrIdToString(int id) {
    // Bounds check before indexing, so an id outside the table returns null instead of throwing
    // ArrayIndexOutOfBoundsException. Example: -1 returns null, sKeys.length returns null, and
    // sKeys.length - 1 returns the last name, "yhqSring".
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the String held in the array. Strings are immutable, so the same object coming back
    // for repeated calls with one id cannot be changed by a caller.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Keeping the table in a nested static class defers building the array until sKeys is first
   * read, because the JVM initialises a class on first use of its static field. A program that
   * never asks for a name never allocates the table.
   */
  private static class InnerBrLookup {
    /**
     * Each entry's index is the numeric id it stands for, so order matters. Inserting, removing or
     * reordering a name shifts the id of every entry after it, and convertBrIdToString would then
     * return the wrong name for ids held elsewhere. Entry 0 is "_all". Names are only returned,
     * never compared, so odd spellings are kept as they stand.
     */
    static String[] sKeys = new String[]{
        "_all", 
        "accountTypeIcon", 
        "action1Enabled", 
        "action2Enabled", 
        "action3Enabled", 
        "actionExampleVisibility", 
        "actionIDString", 
        "actionTBPriceString", 
        "actionTBUserString", 
        "actionTimeString", 
        "actualDianFuMoney", 
        "addressString", 
        "adviceString", 
        "allPayMoneyString", 
        "attachLayoutVisibility", 
        "attachTaskVisibility", 
        "backMoneyModeString", 
        "bankData", 
        "bankDetailString", 
        "bankNameString", 
        "bankNameViewVisibility", 
        "bankStatusDetailColor", 
        "bankTagString", 
        "bankTextString", 
        "bankTip", 
        "bankTipTry", 
        "buyCountString", 
        "buyMessageString", 
        "buyNumSpec1String", 
        "buyNumSpecString", 
        "buyNumString", 
        "buyPriceString", 
        "buyType", 
        "buyerInfoString", 
        "buyerList", 
        "buyerStatusDetailColor", 
        "buyerStatusDetailString", 
        "buyerTagString", 
        "canOperation", 
        "cancelTypeChoosed", 
        "cancelTypeString", 
        "changeAddressVisibility", 
        "changeOrderIdVisibility", 
        "checkLayoutVisibility", 
        "city", 
        "comNoteVisibility", 
        "comShop1BuyNum", 
        "comShop1Price", 
        "comShop1Visibility", 
        "comShop2BuyNum", 
        "comShop2Price", 
        "comShop2Visibility", 
        "commentButtonEnabled", 
        "commentButtonTextString", 
        "commentContent", 
        "commentContentVisibility", 
        "commentPicClcikable", 
        "commentTimeString", 
        "commentTrueType", 
        "commentType", 
        "commentTypeString", 
        "confirmTimeString", 
        "connectViewVisibility", 
        "creditString", 
        "dealPrice", 
        "deviceTypeViewVisibility", 
        "dianneiurl1", 
        "dianneiurl2", 
        "disAccountPrice", 
        "doneEarnString", 
        "doneTimeString", 
        "expressNumberString", 
        "flashType", 
        "getMoneyString", 
        "getTime", 
        "goodsName", 
        "huobiurl1", 
        "huobiurl2", 
        "hurryMoneyButtonEnabled", 
        "hurryMoneyButtonVis", 
        "hurryMoneyButtonVisibility", 
        "iDCardDetailString", 
        "iDCardStatusDetailColor", 
        "iDCardTagString", 
        "isCanOpretion", 
        "isJdChecked", 
        "isMgjChecked", 
        "isMlsChecked", 
        "isPddChecked", 
        "isTaskDispatching", 
        "isTbChecked", 
        "isVisible", 
        "is_fav_cart", 
        "is_fav_goods", 
        "is_fav_shop", 
        "jDBuyerStatusDetailColor", 
        "jDBuyerStatusDetailString", 
        "jDService", 
        "jDVis", 
        "jdCheckStatus", 
        "jdFlSetEnabled", 
        "jdFlSetGetVisibility", 
        "jdFlSetNoVisibility", 
        "jdFlSetVisibility", 
        "jdModeString", 
        "jdNumString", 
        "jdUserGetString", 
        "jdUserNoString", 
        "judgeCode", 
        "keyword", 
        "keywordData", 
        "keywordVisibility", 
        "layoutMsgVisibility", 
        "layoutNewHandVisibility", 
        "layoutNoticeVisibility", 
        "layoutTeachVisibility", 
        "levelString", 
        "limitAgeString", 
        "limitAgeVisibility", 
        "limitBackString", 
        "limitBackVisibility", 
        "limitCollectionString", 
        "limitCollectionVisibility", 
        "limitHBString", 
        "limitHBVisibility", 
        "limitLevelString", 
        "limitLevelVisibility", 
        "limitPlaceString", 
        "limitPlaceVisibility", 
        "limitSexString", 
        "limitSexVisibility", 
        "longClickVisibility", 
        "mAddDatas", 
        "mELISHUOBuyerStatusDetailColor", 
        "mELISHUOBuyerStatusDetailString", 
        "mGJBuyerStatusDetailColor", 
        "mGJBuyerStatusDetailString", 
        "message1String", 
        "mgjCheckStatus", 
        "mgjFlSetEnabled", 
        "mgjFlSetGetVisibility", 
        "mgjFlSetNoVisibility", 
        "mgjFlSetVisibility", 
        "mgjModeString", 
        "mgjNumString", 
        "mgjUserGetString", 
        "mgjUserNoString", 
        "mlsCheckStatus", 
        "mlsFlSetEnabled", 
        "mlsFlSetGetVisibility", 
        "mlsFlSetNoVisibility", 
        "mlsFlSetVisibility", 
        "mlsModeString", 
        "mlsNumString", 
        "mlsUserGetString", 
        "mlsUserNoString", 
        "modeString", 
        "moneyPromoteString", 
        "moneyTodayString", 
        "newHandCountString", 
        "noteString", 
        "noticeMsgString", 
        "noticeString", 
        "oriPrice", 
        "ortherPlat", 
        "ortherStringPlat", 
        "ownTaskRequireVisibility", 
        "pDDBuyerStatusDetailColor", 
        "pDDBuyerStatusDetailString", 
        "pasteButtonVisibility", 
        "payTimeString", 
        "payType", 
        "payTypeViewVisibility", 
        "pddCheckStatus", 
        "pddCompltePrice", 
        "pddFlSetEnabled", 
        "pddFlSetGetVisibility", 
        "pddFlSetNoVisibility", 
        "pddFlSetVisibility", 
        "pddModeString", 
        "pddNumString", 
        "pddPlat", 
        "pddSinglePrice", 
        "pddTuanPrice", 
        "pddUserGetString", 
        "pddUserNoString", 
        "pddVis", 
        "personNumberString", 
        "picString", 
        "pickOrderIdHintString", 
        "pickOrderIdNoteString", 
        "platIconDrawable", 
        "platJdVis", 
        "platMgjVis", 
        "platMlsVis", 
        "platPddVis", 
        "platPic", 
        "platTbVis", 
        "platViewModel", 
        "platVisModel", 
        "positionString", 
        "priceRange", 
        "qQDetailColor", 
        "qQDetailString", 
        "qQTagColor", 
        "qQTagString", 
        "questionIcon", 
        "questionString", 
        "rateString", 
        "reMoneyString", 
        "realPrice", 
        "refundBankName", 
        "refundBankNameVis", 
        "refundMoneyAccountString", 
        "refundMoneyBankString", 
        "refundMoneyString", 
        "refundOrderIdString", 
        "refundOrderIdTitleString", 
        "refundTimeString", 
        "remarkString", 
        "sName", 
        "saleNumString", 
        "searchPrice", 
        "searchurl", 
        "seeExampleVisibility", 
        "sellerIDString", 
        "sellerName", 
        "sellerWangWangString", 
        "selltbuser", 
        "sexString", 
        "shopKeywordVisibility", 
        "shopName", 
        "sname", 
        "spec1", 
        "statusNoteString", 
        "statusString", 
        "step1Enabled", 
        "step1NoteString", 
        "step2Enabled", 
        "step2NoteString", 
        "step2TitleString", 
        "step3Enabled", 
        "step3NoteString", 
        "step4Enabled", 
        "step5Enabled", 
        "switchVisibility", 
        "takType", 
        "taoKeyPic", 
        "taoKeyVisibility", 
        "taskData", 
        "taskID", 
        "taskInfoArrowVisibility", 
        "taskInfoLayoutClickable", 
        "taskIsDelivrGoods", 
        "taskIsDoneString", 
        "taskTypePic", 
        "taskTypeStringDetailString", 
        "tbCheckStatus", 
        "tbFlSetEnabled", 
        "tbFlSetGetVisibility", 
        "tbFlSetNoVisibility", 
        "tbFlSetVisibility", 
        "tbModeString", 
        "tbNumString", 
        "tbPlatViewVisibility", 
        "tbUserGetString", 
        "tbUserNoString", 
        "tbUserString", 
        "tbshopname", 
        "tryOriPriceString", 
        "tryTaskNum", 
        "tuwenCommentVisibility", 
        "tuwenData", 
        "tuwenSpec1String", 
        "tvPersonString", 
        "type", 
        "typeString", 
        "userData", 
        "userIDString", 
        "userIdString", 
        "userNameString", 
        "viewModel", 
        "wenZiCommentVisibility", 
        "yhqSring"};
  }
}
