// Stand-in for ImageSelector's ISListConfig (com.yuyh.library, library not served here): options of the picture picker.
package com.yuyh.library.imgsel.config;

/**
 * Every option is kept, but the stub ISNav reads only multiSelect, maxNum and title, so btnText,
 * rememberSelected and needCamera change nothing here.
 */
public class ISListConfig {
    public final boolean multiSelect;
    public final int maxNum;
    public final boolean rememberSelected;
    public final String title;
    public final String btnText;
    public final boolean needCamera;

    private ISListConfig(Builder b) {
        multiSelect = b.multiSelect;
        maxNum = b.maxNum;
        rememberSelected = b.rememberSelected;
        title = b.title;
        btnText = b.btnText;
        needCamera = b.needCamera;
    }

    public static class Builder {
        private boolean multiSelect = true;
        private int maxNum = 9;
        private boolean rememberSelected = true;
        private String title;
        private String btnText;
        private boolean needCamera = true;

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            this.rememberSelected = rememberSelected;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder btnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
