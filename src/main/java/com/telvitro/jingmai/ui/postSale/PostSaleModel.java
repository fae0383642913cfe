/*
 * Wraps the after-sale (return and exchange) endpoints of the shop's order API: each public method
 * fills a parameter map and hands it, with an endpoint string and a response class, to a GET or
 * JSON POST helper from BaseBindingViewModel. Results come back through requestSuccess and
 * requestFinish, which post them onto the shared baseLiveData that screens observe. The endpoint
 * string passed with a request is the same string the observing activity switches on, so renaming
 * one means renaming the other. A typical flow is getCanPostSaleGoods, then preparePostSale, then
 * commitPostSale, with updatePostSale, cancelPostSale and submitExpress acting on an existing
 * application.
 */
package com.telvitro.jingmai.ui.postSale;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.DespaticelBean;
import com.telvitro.jingmai.ui.postSale.bean.ExpressBean;
import com.telvitro.jingmai.ui.postSale.bean.InsertPostSaleBean;
import com.telvitro.jingmai.ui.postSale.bean.OrderGoodsBean;
import com.telvitro.jingmai.ui.postSale.bean.OrderProductRefundListBean;
import com.telvitro.jingmai.ui.postSale.bean.PostSaleDetailBean;
import com.telvitro.jingmai.ui.postSale.bean.PostSaleListBean;
import com.telvitro.jingmai.ui.postSale.bean.PreparePostSaleBean;
import com.telvitro.jingmai.ui.postSale.bean.ProperitiesBean;
import com.telvitro.jingmai.ui.postSale.bean.ReasonBean;
import com.telvitro.jingmai.ui.signScore.bean.ResponseBeanForOldBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class PostSaleModel extends BaseBindingViewModel {

    public PostSaleModel(Application application) {
        super(application);
    }


    /**
     * Wraps the parsed result together with its request key in a BaseBindingLiveData and posts it
     * through LiveDataUtils, so every request in this class reports to the single baseLiveData and
     * observers tell replies apart only by funcType.
     */
    @Override
    protected void requestSuccess(String funcType, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(funcType, data));

    }

    /**
     * Runs the base handling first, then posts the result again as text, paired with its request
     * key in a ResponseBeanForOldBean, onto the same baseLiveData that success results use.
     */
    @Override
    protected void requestFinish(String funcType, Object data) {
        super.requestFinish(funcType, data);
        LiveDataUtils.postSetValue(baseLiveData, new ResponseBeanForOldBean<>(funcType, data.toString()));

    }

    /**
     * 获取退换理由
     * GET
     */
    public void getReason() {
        // No query parameters are needed; the empty map still satisfies the helper's signature.
        Map<String, Object> map = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_POST_SALE_REASON_LIST, map, ReasonBean.class);
    }


    /**
     * 上传文件
     *
     * @param file 文件
     * @param n    第几个文件
     */
    public void upLoadImage(File file, int n) {
        Map<String, Object> params = new HashMap<>();
        // The index n travels alongside the file so that each uploaded image can be matched to its
        // slot when several are sent one after another.
        params.put("n", n);
        sendStandardPostJsonRequestWithFile(ApiConstant.URL_UPLOAD_IMAGE, params, file, BaseStandardResponse.class, false);
    }

    /**
     * 提交售后申请
     * POST
     */
    public void commitPostSale(List<OrderProductRefundListBean> orderProductRefundList, String orderProductStatusText, String customerType
            , String phone, int ptype, String describe, String urlimg, int ReceivAddressID) {
        // Each map key becomes a field name in the JSON body, so the keys, including the
        // capitalised ReceivAddressID, have to match what the server expects character for
        // character.
        Map<String, Object> map = new HashMap<>();
        map.put("orderProductRefundList", orderProductRefundList);
        map.put("orderProductStatusText", orderProductStatusText);
        map.put("customerType", customerType);
        map.put("phone", phone);
        map.put("ptype", ptype);
        map.put("describe", describe);
        map.put("urlimg", urlimg);
        map.put("ReceivAddressID", ReceivAddressID);
        // The reply is parsed into InsertPostSaleBean, and the trailing flag is true here, as it
        // is for updatePostSale, while the preview, cancel and express submissions pass false.
        sendStandardPostJsonRequest(ApiConstant.URL_COMMIT_POST_SALE, map, InsertPostSaleBean.class, true);
    }

    /**
     * 获取商品参数
     * GET
     */

    public void getGoodParams(int pid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        sendStandardGetRequest(ApiConstant.URL_GET_GOODS_PARAM, map, ProperitiesBean.class);
    }

    /**
     * 获取可售后的商品列表
     * GET
     */

    public void getCanPostSaleGoods(String ordernum) {
        Map<String, Object> map = new HashMap<>();
        map.put("ordernum", ordernum);
        // The reply is a list parsed as OrderGoodsBean, which ChoosePostSaleGoodsActivity casts to
        // List<OrderGoodsBean> when this endpoint key arrives.
        sendStandardGetRequest(ApiConstant.URL_GOODS_CAN_POST_SALE, map, OrderGoodsBean.class);
    }


    /**
     * 获取退换货预览
     * POST
     */
    public void preparePostSale(List<OrderProductRefundListBean> orderProductRefundList) {
        Map<String, Object> map = new HashMap<>();
        // The same refund list that commitPostSale later sends is posted here first to obtain a
        // PreparePostSaleBean preview, without any customer or address fields.
        map.put("orderProductRefundList", orderProductRefundList);
        sendStandardPostJsonRequest(ApiConstant.URL_PREPARE_POST_SALE, map, PreparePostSaleBean.class, false);
    }

    /**
     * 获取退换货订单详情
     * GET
     */
    public void getPostSaleDetails(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        sendStandardGetRequest(ApiConstant.URL_GET_DETAIL, map, PostSaleDetailBean.class);
    }

    /**
     * 撤销售后申请
     * POST
     */
    public void cancelPostSale(String serviceID) {
        Map<String, Object> map = new HashMap<>();
        map.put("serviceID", serviceID);
        // The cancellation reply is parsed with PostSaleDetailBean, the same class used for the
        // detail request above.
        sendStandardPostJsonRequest(ApiConstant.URL_CANCEL_POST_SALE, map, PostSaleDetailBean.class, false);
    }


    /**
     * 获取快递列表
     * GET
     */
    public void getExpressList() {
        Map<String, Object> map = new HashMap<>();
        // Takes no filters, so the whole express list is requested with an empty map.
        sendStandardGetRequest(ApiConstant.URL_GET_PRESSER_LIST, map, ExpressBean.class);
    }


    /**
     * 退换货返回提交快递信息
     * POST
     */
    public void submitExpress(String id, String delivery, String deliveryCode, String deliveryNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("delivery", delivery);
        map.put("deliveryCode", deliveryCode);
        map.put("deliveryNumber", deliveryNumber);
        sendStandardPostJsonRequest(ApiConstant.URL_SEND_PRESS, map, BaseStandardResponse.class, false);
    }

    /**
     * 通过订单号和商品规格ID获取售后单的消息
     * GET
     */
    public void getSingleMessage(String orderNumber, String productSizeID) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNumber", orderNumber);
        map.put("productSizeID", productSizeID);
        // Reuses PreparePostSaleBean for the reply, so a screen can fill the same form from an
        // existing application that it fills from a preview.
        sendStandardGetRequest(ApiConstant.URL_SINGLE_POST_SALE, map, PreparePostSaleBean.class);
    }


    /***
     * 修改退换货申请
     * POST
     */
    public void updatePostSale(int orderProductID, String refundPrice, String changeProductID, int changProductcount, String orderProductStatusText
            , String customerType, String phone, int ptype, String describe, String urlimg, int ReceivAddressID) {
        Map<String, Object> map = new HashMap<>();
        // Unlike commitPostSale, an edit covers a single order product, so its refund price and
        // exchange product and count are sent as flat fields instead of a list.
        map.put("orderProductID", orderProductID);
        map.put("refundPrice", refundPrice);
        map.put("changeProductID", changeProductID);
        map.put("changProductcount", changProductcount);
        map.put("orderProductStatusText", orderProductStatusText);
        map.put("customerType", customerType);
        map.put("phone", phone);
        map.put("ptype", ptype);
        map.put("describe", describe);
        map.put("urlimg", urlimg);
        map.put("ReceivAddressID", ReceivAddressID);
        sendStandardPostJsonRequest(ApiConstant.URL_UPDATE_POST_SALE, map, BaseStandardResponse.class, true);
    }


    /**
     * 获取退换货列表
     * GET
     */

    public void getPostList(String keyword, int pageIndex, int pageSize, int ptype) {
        Map<String, Object> map = new HashMap<>();
        // These paging and keyword keys start with a capital letter while ptype does not; the
        // server matches keys exactly, so the mixed casing is kept.
        map.put("PageIndex", pageIndex);
        map.put("PageSize", pageSize);
        map.put("Keyword", keyword);
        map.put("ptype", ptype);
        sendStandardGetRequest(ApiConstant.URL_GET_POST_SALE_LIST, map, PostSaleListBean.class);

    }

    /***
     * 获取物流状态列表
     * GET
     */
    public void getDespaticesList(String orderCode) {
        Map<String, Object> map = new HashMap<>();
        // The order code is sent under the key OrderCode and the reply is parsed as
        // DespaticelBean.
        map.put("OrderCode", orderCode);
        sendStandardGetRequest(ApiConstant.URL_GET_LOGISTICS_NEW, map, DespaticelBean.class);
    }


    public void getOrderGoods(String orderNumber) {

    }
}
