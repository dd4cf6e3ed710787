/*
 * Holds one page of goods plus the banner list on top of the base result fields. Either list is
 * null until set, so check it before iterating.
 */
package com.norvario.chd.data;

import java.util.List;

/**
 * One page of promoted goods with the banners.
 */
public class GoodsHomeData extends BaseResult {
    private List<GoodsData> list;
    private List<BannerData> banner;

    public List<GoodsData> getList() {
        return list;
    }

    public void setList(List<GoodsData> list) {
        this.list = list;
    }

    public List<BannerData> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerData> banner) {
        this.banner = banner;
    }
}
