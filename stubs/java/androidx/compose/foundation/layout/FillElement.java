/* Stand-in for Compose's fillMaxWidth modifier element. */
package androidx.compose.foundation.layout;

public final class FillElement implements h0.o_2 {
}
