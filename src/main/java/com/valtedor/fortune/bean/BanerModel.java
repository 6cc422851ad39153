/*
 * Holds home, product and suce banner data in one bean, with audit fields typed as Object, and
 * Lombok @Data generates the remaining accessors. The convenience constructors set only the view
 * type and URLs, so every other field keeps its default.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

@Data
public class BanerModel {

  private Object createBy;
  private String createTime;
  private Object updateBy;
  private Object updateTime;
  private Object remark;
  private int homeBannerId;
  private String homeBannerType;
  private String homeBannerUrl;
  private String teacherReplyVideo;
  private int homeMemberId;
  /**
   * The no-arg constructor leaves this at 1, and the other constructors overwrite it with their
   * type argument.
   */
  private int viewType=1;//页面显示类型

  private String productBannerId;
  private String productBannerType;
  private String productBannerUrl;
  private int productRedirectId;
  private int suceBannerType;
  private String suceBannerUrl;
  private int suceArticleId;
  private int suceBannerId;



  public void setSuceArticleId(int suceArticleId) {
    this.suceArticleId = suceArticleId;
  }

  public int getSuceArticleId() {
    return suceArticleId;
  }

  public void setSuceBannerId(int suceBannerId) {
    this.suceBannerId = suceBannerId;
  }

  public int getSuceBannerId() {
    return suceBannerId;
  }


  public BanerModel(){};

  public BanerModel(String bannerUrl,int type){
    setViewType(type);
    setHomeBannerUrl(bannerUrl);
  }



  public BanerModel(String bannerUrl,String replyVideoUrl,int type){
    setViewType(type);
    setHomeBannerUrl(bannerUrl);
    setTeacherReplyVideo(replyVideoUrl);
  }
}
