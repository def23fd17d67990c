// Stands in for FlycoTabLayout's tab listener under its obfuscated name `a.b`: a = tab selected, b = tab tapped again, plus page changes.
package com.flyco.tablayout.a;

public interface b {
    void a(int position);

    void b(int position);

    void onPageSelected(int position);
}
