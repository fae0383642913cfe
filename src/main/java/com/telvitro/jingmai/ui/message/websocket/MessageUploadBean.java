/*
 * Holds the reply to a chat upload. cmd is img, video or txt depending on the media, and data
 * carries an int code, a msg, and the stored path under /upload/chat/.
 */
package com.telvitro.jingmai.ui.message.websocket;

public class MessageUploadBean {


    /**
     * cmd : img(视频和文本也可能是这个mid)：视频是video 文本是txt
     * data : {"code":0,"msg":"ok","data":"/upload/chat/图像路径"}
     */

    public String cmd;
    public DataBean data;

    public static class DataBean {
        /**
         * code : 0
         * msg : ok
         * data : /upload/chat/图像路径
         */

        public int code;
        public String msg;
        public String data;
    }
}
