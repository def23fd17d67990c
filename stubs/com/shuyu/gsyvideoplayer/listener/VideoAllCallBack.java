// Stands in for GSYVideoPlayer's VideoAllCallBack (player events, by their obfuscated names); this player decodes nothing, so it raises none.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void A(String url, Object... objects);

    void C(String url, Object... objects);

    void D(String url, Object... objects);

    void E(String url, Object... objects);

    void F(String url, Object... objects);

    void I(String url, Object... objects);

    void J(String url, Object... objects);

    void K(String url, Object... objects);

    void L(String url, Object... objects);

    void e(String url, Object... objects);

    void f(String url, Object... objects);

    void g(String url, Object... objects);

    void h(String url, Object... objects);

    void j(String url, Object... objects);

    void k(String url, Object... objects);

    void o(String url, Object... objects);

    void p(String url, Object... objects);

    void r(String url, Object... objects);

    void u(String url, Object... objects);

    void x(String url, Object... objects);

    void z(String url, Object... objects);
}
