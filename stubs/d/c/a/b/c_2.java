// Stands in for the Qiniu SDK's FixedZone (upload region) under its obfuscated name `b.c`; d_4 = zone0.
package d.c.a.b;

public class c_2 {
    /** zone0 */
    public static final c_2 d_4 = new c_2();
}
