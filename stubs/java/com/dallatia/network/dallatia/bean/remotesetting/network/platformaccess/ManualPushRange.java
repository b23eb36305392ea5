// Part of the stand-in for the maker's network SDK: what a recorder's manual push config may
// hold: the options of each choice and the limits of each number and text.
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import java.util.List;

public class ManualPushRange {
    private Params params;

    public Params getParams() {
        return params;
    }

    public static class Params {
        private Items items;

        public Items getItems() {
            return items;
        }

        public static class Items {
            private Item enable;
            private Post post1;
            private Post post2;

            public Item getEnable() {
                return enable;
            }

            public Post getPost1() {
                return post1;
            }

            public Post getPost2() {
                return post2;
            }
        }
    }

    public static class Post {
        private PostItems items;

        public PostItems getItems() {
            return items;
        }
    }

    public static class PostItems {
        private Item pushWay;
        private Item udpMethod;
        private Item port;
        private Item url;
        private Item method;

        public Item getPushWay() {
            return pushWay;
        }

        public Item getUdpMethod() {
            return udpMethod;
        }

        public Item getPort() {
            return port;
        }

        public Item getUrl() {
            return url;
        }

        public Item getMethod() {
            return method;
        }
    }

    /** The options of a choice, or the limits of a number (min, max) or of a text (minLen, maxLen). */
    public static class Item {
        private List<String> items;
        private Integer min;
        private Integer max;
        private Integer minLen;
        private Integer maxLen;

        public List<String> getItems() {
            return items;
        }

        public Integer getMin() {
            return min;
        }

        public Integer getMax() {
            return max;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }
    }
}
