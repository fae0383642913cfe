/*
 * Maps one main category: a name plus its list of subcategory entries. Each entry carries an id,
 * name, icon path, image id and recommendation flag, all as strings, including the numeric ids.
 */
package com.telvitro.jingmai.bean.MainCate;

import java.util.List;

/**
 * @说明:主分类
 */

public class CateBean {
    /**
     * Name : 珠宝饰品
     * List : [{"ID":228,"Name":"翡翠","Icon":"UploadFiles/2018/10/30/47a6ab77-edd4-4075-b598-ee30c7f56ef6.","ImageID":"4897","IsRec":"1"},{"ID":35,"Name":"黄金","Icon":"UploadFiles/2010/05/04/d90d4447-2bdf-4e9c-9e2d-04e2722bd4a1.png","ImageID":"","IsRec":"0"},{"ID":528,"Name":"两化系统配置产品追溯","Icon":"UploadFiles/2017/08/25/b01214dc-912d-4e76-8fe7-34c62ae995a7.","ImageID":"","IsRec":"0"},{"ID":1293,"Name":"大虾","Icon":"UploadFiles/2014/06/11/d47be6a6-64bd-475d-a47d-638716e1f850.jpg","ImageID":"","IsRec":"0"},{"ID":1322,"Name":"雨伞","Icon":"UploadFiles/2014/08/14/080f8f7f-649a-42b5-94d6-ce42c0ac888d.jpg","ImageID":"","IsRec":"0"},{"ID":37,"Name":"和田玉","Icon":"UploadFiles/2010/05/04/4e3610d8-8c94-4cfa-9ad3-0bc1c4a8d5e6.png","ImageID":"","IsRec":"0"},{"ID":7,"Name":"精品珠宝","Icon":"UploadFiles/2010/05/04/5629f99b-4f0b-4d68-bbb9-2e787823e14a.png","ImageID":"","IsRec":"0"},{"ID":1377,"Name":"别墅","Icon":"UploadFiles/2017/07/18/feebfd23-7917-4d37-88ac-5b9507b4b6cd.jpg","ImageID":"","IsRec":"0"}]
     */
    public String name;
    /**
     * Subcategory entries; this field has no initializer, so it is null until assigned.
     */
    public List<ListBean> list;


    /**
     * isrec holds text such as 1 or 0 and must be compared as a string; imageid can be empty, as
     * several sample entries show.
     */
    public static class ListBean {
        /**
         * ID : 228
         * Name : 翡翠
         * Icon : UploadFiles/2018/10/30/47a6ab77-edd4-4075-b598-ee30c7f56ef6.
         * ImageID : 4897
         * IsRec : 1
         */
        public String id;
        public String name;
        /**
         * In the sample the icon is a relative path with no host, so it is not a complete URL by
         * itself.
         */
        public String icon;
        public String imageid;
        public String isrec;

    }
}
