/*
 * Carries a query time string and a list of NewsObj; getQueryTime turns null into an empty string,
 * while getZones can still return null.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.List;

public class NewsListResponse{

  public String queryTime;
  public List<NewsObj> zones;//要闻列表

  public String getQueryTime() {
    return queryTime == null ? "" : queryTime;
  }

  public List<NewsObj> getZones() {
    return zones;
  }

  public void setQueryTime(String queryTime) {
    this.queryTime = queryTime;
  }

  public void setZones(List<NewsObj> zones) {
    this.zones = zones;
  }
}
