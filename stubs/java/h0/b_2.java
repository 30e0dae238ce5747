/* Stand-in for Compose's Alignment companion under its minified name. */
package h0;

public final class b_2 {
    public static final f_2 u = new f_2("Top");
    public static final f_2 v = new f_2("CenterVertically");
    public static final f_2 x = new f_2("Start");
}
