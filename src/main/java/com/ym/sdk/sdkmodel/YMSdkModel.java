/*
 * An immutable record of three strings, made only through the nested Builder because the
 * constructor is private. Each setter stores one field and returns the builder for chaining; build
 * copies the current values, so later setter calls leave built models unchanged, and unset fields
 * stay null.
 */
package com.ym.sdk.sdkmodel;

/**
 * What one SDK reported at its start.
 */
public class YMSdkModel {

    public final String sdkName;
    public final String version;
    public final String initCode;

    private YMSdkModel(Builder builder) {
        sdkName = builder.sdkName;
        version = builder.version;
        initCode = builder.initCode;
    }

    public static class Builder {
        private String sdkName;
        private String version;
        private String initCode;

        public Builder setSdkName(String sdkName) {
            this.sdkName = sdkName;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setInitCode(String initCode) {
            this.initCode = initCode;
            return this;
        }

        public YMSdkModel build() {
            return new YMSdkModel(this);
        }
    }
}
