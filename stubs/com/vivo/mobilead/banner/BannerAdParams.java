// Stand-in for the vivo ad SDK's banner request parameters.
package com.vivo.mobilead.banner;

public class BannerAdParams {
    final String posId;

    BannerAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        // Taken and ignored: the placeholder banner never changes.
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(posId);
        }
    }
}
