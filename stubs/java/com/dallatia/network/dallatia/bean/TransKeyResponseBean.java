// Part of the stand-in for the maker's network SDK: a transfer key a recorder hands out for
// encrypting a password (Base64 key, PBKDF2 iterations, sequence number).
package com.dallatia.network.dallatia.bean;

import java.util.List;

public class TransKeyResponseBean {
    private final List<KeyList> keyLists;

    public TransKeyResponseBean(List<KeyList> keyLists) {
        this.keyLists = keyLists;
    }

    public List<KeyList> getKeyLists() {
        return keyLists;
    }

    public static class KeyList {
        private final String key;
        private final int iter;
        private final Integer seq;

        public KeyList(String key, int iter, Integer seq) {
            this.key = key;
            this.iter = iter;
            this.seq = seq;
        }

        public String getKey() {
            return key;
        }

        public int getIter() {
            return iter;
        }

        public Integer getSeq() {
            return seq;
        }
    }
}
