/*
 * Collects a range and unit for one SignSeekBar through chained setters that each return the
 * builder. Defaults are 0 to 100 with no unit.
 */
package com.valtedor.fortune.view.signSeekBar;

/**
 * Settings of a SignSeekBar (range and unit), applied by build().
 */
public class SignConfigBuilder {

    private final SignSeekBar seekBar;
    private float min = 0f;
    private float max = 100f;
    private String unit = "";

    SignConfigBuilder(SignSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public SignConfigBuilder min(float min) {
        this.min = min;
        return this;
    }

    public SignConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    public SignConfigBuilder setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public void build() {
        // Nothing reaches the bar until this call. The bar itself replaces a max that is not above
        // min.
        seekBar.config(min, max, unit);
    }
}
