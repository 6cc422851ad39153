/*
 * Holds the display values for one expert entry: names, head image, counts, rating, a favorite
 * flag and a banner link with its type. Every accessor stores or returns a field unchanged, and
 * toString prints a subset of the fields for logging.
 */
package com.valtedor.fortune.Data;

import com.valtedor.fortune.type.BannerUrlType;

public class ExpertItemData {


    /**
     * nickName and name are independent, with no fallback between them: getNickName returns null
     * unless setNickName was called.
     */
    private String nickName;
    private String name;
    private String headImgUrl;
    private int servicesNumber;
    private int viewNumber;
    /**
     * rating and reviewUserNum are set separately, and nothing here derives the rating from review
     * counts.
     */
    private double rating;
    private int reviewUserNum;
    /**
     * Starts as false, which is also Java's default for a boolean field, so isFavorites() returns
     * false until setFavorites(true) is called.
     */
    private boolean favorites = false;
    /**
     * urlType and bannerUrl are stored separately, and no code checks that the URL fits the chosen
     * BannerUrlType.
     */
    private BannerUrlType urlType;
    private String bannerUrl;
    private String p_account_no;


    public void setP_account_no(String p_account_no) {
        this.p_account_no = p_account_no;
    }

    public String getP_account_no() {
        return p_account_no;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setServicesNumber(int servicesNumber) {
        this.servicesNumber = servicesNumber;
    }

    public int getServicesNumber() {
        return servicesNumber;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }

    public int getViewNumber() {
        return viewNumber;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public double getRating() {
        return rating;
    }

    public void setReviewUserNum(int reviewUserNum) {
        this.reviewUserNum = reviewUserNum;
    }

    public int getReviewUserNum() {
        return reviewUserNum;
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }

    public boolean isFavorites() {
        return favorites;
    }

    public void setUrlType(BannerUrlType urlType) {
        this.urlType = urlType;
    }

    public BannerUrlType getUrlType() {
        return urlType;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    /**
     * Prints nickName, name, headImgUrl, servicesNumber, viewNumber, rating and favorites only.
     * reviewUserNum, urlType, bannerUrl and p_account_no are left out, and a null String field
     * prints as the text "null".
     */
    @Override
    public String toString() {
        return "ExpertItemData {" +
                "nickName=" + nickName +
                "name=" + name +
                "headImgUrl=" + headImgUrl +
                "servicesNumber=" + servicesNumber +
                "viewNumber=" + viewNumber +
                "rating=" + rating +
                "favorites=" + favorites +
                "}";
    }

}
