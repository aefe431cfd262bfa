package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's ad request: the slot id (the placeholders fill their container
 * whatever image size is asked for).
 */
public class AdSlot {

    String codeId;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
