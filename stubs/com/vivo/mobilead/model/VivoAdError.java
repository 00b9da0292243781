// Stand-in for the vivo ad SDK's banner error.
package com.vivo.mobilead.model;

public class VivoAdError extends com.vivo.mobilead.unified.base.VivoAdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }

    @Override
    public String toString() {
        return getCode() + " " + getMsg();
    }
}
