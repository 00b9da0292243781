// Stand-in for the vivo ad SDK's rewarded video listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String errorcode);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoCached();

    void onVideoError(String msg);

    void onNetError(String msg);

    void onRequestLimit();

    void onRewardVerify();

    void onFrequency();
}
