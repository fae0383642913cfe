/*
 * Maps an upload response into a success flag, a message, two int counts and the list of returned
 * file paths, all read and written through plain getters and setters.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class UploadImgBean  {


    /**
     * Msg : OK
     * Data : []
     * ResultData : ["/UploadFiles/PcCircle/2021/07/15/5adf95ee-ba32-44ec-910a-4c67bfc1aa05.png"]
     * RowCount : 1
     * Success : true
     */

    private String Msg;
    private int Num;
    private int RowCount;
    private boolean Success;
    /**
     * Server paths of the uploaded files; the field has no initializer, so it is null until
     * assigned, and callers of getResultData must handle that.
     */
    private List<String> ResultData;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getRowCount() {
        return RowCount;
    }

    public void setRowCount(int rowCount) {
        RowCount = rowCount;
    }

    public List<String> getResultData() {
        return ResultData;
    }

    public void setResultData(List<String> resultData) {
        ResultData = resultData;
    }
}
