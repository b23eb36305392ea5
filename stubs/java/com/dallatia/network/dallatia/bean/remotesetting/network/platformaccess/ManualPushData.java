// Part of the stand-in for the maker's network SDK: a recorder's manual push config, two posts
// that an alarm is pushed to. Equal when every field is equal.
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import java.util.Objects;

import base.BaseEncPassword;

public class ManualPushData {
    private Params params;

    public Params getParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ManualPushData && Objects.equals(params, ((ManualPushData) o).params);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(params);
    }

    public static class Params {
        private Boolean enable;
        private PostBean post1;
        private PostBean post2;

        public Boolean getEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public PostBean getPost1() {
            return post1;
        }

        public PostBean getPost2() {
            return post2;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            return Objects.equals(enable, other.enable) && Objects.equals(post1, other.post1) && Objects.equals(post2, other.post2);
        }

        @Override
        public int hashCode() {
            return Objects.hash(enable, post1, post2);
        }

        /** One post: UDP (method, address, port, URL) or TCP (user, password, address, port, method, URL). */
        public static class PostBean {
            private String type;
            private String pushWay;
            private String udpMethod;
            private String addr;
            private String udpAddr;
            private Integer udpPort;
            private String udpUrl;
            private String username;
            private Boolean passwordEmpty;
            private String password;
            private BaseEncPassword baseEncPassword;
            private Integer port;
            private String method;
            private String url;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPushWay() {
                return pushWay;
            }

            public void setPushWay(String pushWay) {
                this.pushWay = pushWay;
            }

            public String getUdpMethod() {
                return udpMethod;
            }

            public void setUdpMethod(String udpMethod) {
                this.udpMethod = udpMethod;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getUdpAddr() {
                return udpAddr;
            }

            public void setUdpAddr(String udpAddr) {
                this.udpAddr = udpAddr;
            }

            public Integer getUdpPort() {
                return udpPort;
            }

            public void setUdpPort(Integer udpPort) {
                this.udpPort = udpPort;
            }

            public String getUdpUrl() {
                return udpUrl;
            }

            public void setUdpUrl(String udpUrl) {
                this.udpUrl = udpUrl;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public Boolean getPasswordEmpty() {
                return passwordEmpty;
            }

            public void setPasswordEmpty(Boolean passwordEmpty) {
                this.passwordEmpty = passwordEmpty;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public BaseEncPassword getBaseEncPassword() {
                return baseEncPassword;
            }

            public void setBaseEncPassword(BaseEncPassword baseEncPassword) {
                this.baseEncPassword = baseEncPassword;
            }

            public Integer getPort() {
                return port;
            }

            public void setPort(Integer port) {
                this.port = port;
            }

            public String getMethod() {
                return method;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            private Object[] fields() {
                return new Object[] {type, pushWay, udpMethod, addr, udpAddr, udpPort, udpUrl, username,
                        passwordEmpty, password, baseEncPassword, port, method, url};
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof PostBean && java.util.Arrays.equals(fields(), ((PostBean) o).fields());
            }

            @Override
            public int hashCode() {
                return java.util.Arrays.hashCode(fields());
            }
        }
    }
}
