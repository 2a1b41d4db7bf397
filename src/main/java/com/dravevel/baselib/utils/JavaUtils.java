/*
 * Applies one loaded page of list results to a RecyclerViewAdapter, deciding from the response
 * alone whether paging continues.
 */
package com.dravevel.baselib.utils;

import com.dravevel.baselib.adapter.RecyclerViewAdapter;
import com.dravevel.baselib.base.BaseResponse;

import java.util.List;

public class JavaUtils {

    /** 每页条数 */
    private static final int PAGE_SIZE = 10;

    /**
     * 分页结果处理：第一页先清空列表；整页说明还有下一页，否则加载结束
     */
    public static void pageDeal(int page, BaseResponse<? extends List<?>> response, RecyclerViewAdapter<?, ?> adapter) {
        if (page == 1) {
            adapter.clear();
        }
        List<?> datas = response.getDatas();
        // A full page of 10 items means more may follow. With 7 items, or a null list, loading
        // ends.
        if (datas != null && datas.size() == PAGE_SIZE) {
            adapter.loadComplete();
        } else {
            adapter.loadEnd();
        }
    }
}
