/*
 * Response holder with public fields; toString lists every field in declaration order. String
 * concatenation renders a null Msg as Msg='null' inside the quotes and a null ResultData as
 * ResultData=null, so toString never throws on nulls.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class PayComfireBean {

    /**
     * Success : true
     * Msg : ok
     * RowCount : 0
     * AllCount : 0
     * v : 5668.8275
     * ResultData : []
     */

    public boolean Success;
    public String Msg;
    public int RowCount;
    public int AllCount;
    public double v;
    public List<Object> ResultData;

    @Override
    public String toString() {
        return "PayComfireBean{" +
                "Success=" + Success +
                ", Msg='" + Msg + '\'' +
                ", RowCount=" + RowCount +
                ", AllCount=" + AllCount +
                ", v=" + v +
                ", ResultData=" + ResultData +
                '}';
    }
}
