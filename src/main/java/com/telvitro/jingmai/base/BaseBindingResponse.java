/*
 * The older reply envelope {Success, ResultData, Msg}: a success flag, a list of results and a message.
 */
package com.telvitro.jingmai.base;

import java.util.List;

public class BaseBindingResponse<T> {

    public boolean Success;

    public List<T> ResultData;

    public String Msg;
}
