/*
 * Message list response with counts, a status and a list of ResultDataBean entries, all public
 * fields with no logic. AllCount and RowCount are separate ints, and nothing here keeps them equal
 * to the size of ResultData.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class PlatformNewsBean {


    /**
     * AllCount : 3
     * Success : true
     * RowCount : 3
     * ResultData : [{"read_status":1,"title":"满300随机返80-800，比如我跳楼死了","Mescontent":"满300随机返80-800，比如我跳楼死了","id":15,"create_time":"2018-09-30 15:18:04","imgurls":"/upload/20180329155052.jpg","statusCheck":false},{"read_status":0,"title":"明天关大门","Mescontent":"明天关大门","id":4,"create_time":"2018-03-14 16:11:18","imgurls":null,"statusCheck":false},{"read_status":0,"title":"戦姫絶唱シンフォギアXD","Mescontent":"啦啦啦啦啦啦啦啦账号vipVIPS;kbskbdkhSodipdfpsbpisbsppspsbbddjziszi;'/*+/;'d,fodiffikdbibzbbzbb","id":3,"create_time":"2018-03-08 13:17:17","imgurls":null,"statusCheck":false}]
     * Msg : ok
     */

    public int AllCount;
    public boolean Success;
    public int RowCount;
    public String Msg;
    public List<ResultDataBean> ResultData;

    public static class ResultDataBean {
        /**
         * read_status : 1
         * title : 满300随机返80-800，比如我跳楼死了
         * Mescontent : 满300随机返80-800，比如我跳楼死了
         * id : 15
         * create_time : 2018-09-30 15:18:04
         * imgurls : /upload/20180329155052.jpg
         * statusCheck : false
         */

        public int read_status;
        public String title;
        public String Mescontent;
        public int id;
        public String create_time;
        /**
         * Object-typed because entries carry either a path string or null, so test with instanceof
         * String before casting.
         */
        public Object imgurls;
        public boolean statusCheck;
    }
}
