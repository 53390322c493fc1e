// Stand-in for the outside video player library's error reasons (obfuscated name "eri"),
// the argument of erl.a(eri).
package unnamed;

public enum eri {
    NETWORK_ERROR,
    INTERNAL_ERROR,
    UNKNOWN
}
