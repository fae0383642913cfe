/*
 * After-sale request list: a status, two counts and a list of ResultDataBean rows, each describing
 * one order's return or refund record. All state is private and reached through getters and
 * setters that each read or write one field without checks. Both classes implement Serializable,
 * so Java serialization can write an instance only if the list it holds is itself serializable.
 * The nested class must stay Serializable, or writing the outer class fails with
 * NotSerializableException.
 */
package com.telvitro.jingmai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * renaming fields makes previously serialized forms unreadable.
 */
public class PostSaleBean implements Serializable {

    /**
     * Success : true
     * Msg : ok
     * RowCount : 3
     * AllCount : 3
     * ResultData : [{"SHOPName":"龙江毛衣小苹果针织毛衫","SHOPID":"85","StateName":"退货退款","Pic":"upload/20180413151305.jpg","OrderNo":"1533184417","PicName":"龙江","PicPrice":"1666","BuyNum":1,"State":"22","Express":"","ExpressNo":"","Money":"148.00","ID":"1637","PropertysText":"","Date":"2018-08-02 11:00:17","ShopReply":"非拒绝","Ptype":"50005","PtypeS":"7556(JL0219)"},{"SHOPName":"龙江毛衣小苹果针织毛衫","SHOPID":"85","StateName":"退货理由填写","Pic":"upload/20180413151305.jpg","OrderNo":"1533182158","PicName":"龙江","PicPrice":"1666","BuyNum":1,"State":"22","Express":"","ExpressNo":"","Money":"148.00","ID":"1883","PropertysText":"","Date":"2018-08-02 10:22:38","ShopReply":"非拒绝","Ptype":"50005","PtypeS":"7556(JL0219)"},{"SHOPName":"龙江毛衣小苹果针织毛衫","SHOPID":"85","StateName":"退货理由填写","Pic":"upload/20180413151305.jpg","OrderNo":"1533182117","PicName":"龙江","PicPrice":"1666","BuyNum":1,"State":"22","Express":"","ExpressNo":"","Money":"148.00","ID":"1871","PropertysText":"","Date":"2018-08-02 10:21:57","ShopReply":"非拒绝","Ptype":"50005","PtypeS":"7556(JL0219)"}]
     */

    private boolean Success;
    /**
     * Field names keep their capitals, and the accessors follow bean naming, e.g. isSuccess() for
     * the boolean Success and getMsg() for Msg.
     */
    private String Msg;
    private int AllCount;
    private int RowCount;
    /**
     * Null until setResultData is called; getResultData returns the stored list itself, so edits
     * made through it change this bean.
     */
    private List<ResultDataBean> ResultData;

    /**
     * Uses the is prefix for a boolean, so bean tools derive the property name success from it.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getAllCount() {
        return AllCount;
    }

    public void setAllCount(int AllCount) {
        this.AllCount = AllCount;
    }

    public int getRowCount() {
        return RowCount;
    }

    public void setRowCount(int RowCount) {
        this.RowCount = RowCount;
    }

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    public void setResultData(List<ResultDataBean> ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * Static nested, so rows can be created and serialized without an outer PostSaleBean; being
     * Serializable, each row is written along with the list.
     */
    public static class ResultDataBean implements Serializable {
        /**
         * SHOPName : 龙江毛衣小苹果针织毛衫
         * SHOPID : 85
         * StateName : 退货退款
         * Pic : upload/20180413151305.jpg
         * OrderNo : 1533184417
         * PicName : 龙江
         * PicPrice : 1666
         * BuyNum : 1
         * State : 22
         * Express :
         * ExpressNo :
         * Money : 148.00
         * ID : 1637
         * PropertysText :
         * Date : 2018-08-02 11:00:17
         * ShopReply : 非拒绝
         * Ptype : 50005
         * PtypeS : 7556(JL0219)
         */


        private String PtypeS;
        private String Ptype;
        /**
         * Date is a String, not a date type; ordering rows by time needs parsing unless every
         * value uses the same fixed-width layout, which then also sorts correctly as text.
         */
        private String Date;
        private String SHOPID;
        private String SHOPName;
        private String PropertysText;
        private String StateName;
        private String ShopReply;
        private String ID;
        private String OrderNo;
        private String Pic;
        private String PicName;
        private String PicPrice;
        private String Money;
        private String State;
        private String Express;
        private String ExpressNo;
        /**
         * The only int field in the row; 0 until set.
         */
        private int BuyNum;

        public String getPtypeS() {
            return PtypeS;
        }

        /**
         * The parameter differs from the field only in case (ptypeS vs PtypeS), so the bare
         * assignment targets the field; a parameter with the exact field name would need this., as
         * the other setters use.
         */
        public void setPtypeS(String ptypeS) {
            PtypeS = ptypeS;
        }

        public String getPtype() {
            return Ptype;
        }

        public void setPtype(String ptype) {
            Ptype = ptype;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        /**
         * The accessor keeps the field's capitals (getSHOPID), and since its first two letters are
         * upper case, bean tools keep the property name SHOPID unchanged; getID behaves the same
         * way.
         */
        public String getSHOPID() {
            return SHOPID;
        }

        public void setSHOPID(String SHOPID) {
            this.SHOPID = SHOPID;
        }

        public String getSHOPName() {
            return SHOPName;
        }

        public void setSHOPName(String SHOPName) {
            this.SHOPName = SHOPName;
        }

        public String getPropertysText() {
            return PropertysText;
        }

        public void setPropertysText(String PropertysText) {
            this.PropertysText = PropertysText;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        public String getShopReply() {
            return ShopReply;
        }

        public void setShopReply(String ShopReply) {
            this.ShopReply = ShopReply;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getPic() {
            return Pic;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        public String getPicName() {
            return PicName;
        }

        public void setPicName(String PicName) {
            this.PicName = PicName;
        }

        public String getPicPrice() {
            return PicPrice;
        }

        public void setPicPrice(String PicPrice) {
            this.PicPrice = PicPrice;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getExpress() {
            return Express;
        }

        public void setExpress(String Express) {
            this.Express = Express;
        }

        public String getExpressNo() {
            return ExpressNo;
        }

        public void setExpressNo(String ExpressNo) {
            this.ExpressNo = ExpressNo;
        }

        public int getBuyNum() {
            return BuyNum;
        }

        public void setBuyNum(int BuyNum) {
            this.BuyNum = BuyNum;
        }
    }
}
