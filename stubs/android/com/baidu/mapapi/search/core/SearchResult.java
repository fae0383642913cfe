// Stand-in for the Baidu map search SDK: no geocoding service here, every lookup reports "not found".
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }
}
