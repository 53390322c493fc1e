/*
 * Holds the integer fields shared by the code that reads and rewrites them in place. The class has
 * no constructor or methods, and it is final, so it cannot be subclassed. The fields are
 * package-private and declared without initial values, so each one starts at zero. Any code in
 * this package can read or write them directly on a shared instance.
 */
package unnamed;

/**
 * The working variables that the cipher round classes read and rewrite in place.
 */
final class CipherState {
    /**
     * Field names are case-sensitive, so pairs such as A and a are separate variables. Renaming
     * any field means changing every class that reads or writes it, because access is direct
     * rather than through methods.
     */
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB;
    int aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX;
    int aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at;
    int au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO;
    int bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk;
    int bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF;
    int cG, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu;
    int cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, rA, rB, rC, rD, rE, rF;
    int rG, rH, rI, rJ, rK, rL, rM, rN, rO, rP, rQ, rR, rS, rT, rU, rV, rX, rY, rZ, ra, raA, raB;
    int raC, raD, raE, raF, raG, raH, raI, raJ, raK, raL, raM, raN, raO, raP, raQ, raR, raS, raT;
    int raU, raV, raW, raX, raY, raZ, raa, rab, rac, rad, rae, rag, rah, rai, raj, rak, ral, ram;
    int ran, rao, rap, raq, rar, ras, rat, rau, rav, raw, rax, ray, raz, rb, rbA, rbB, rbC, rbD;
    int rbE, rbF, rbG, rbH, rbI, rbJ, rbK, rbL, rbM, rbN, rbO, rbP, rbQ, rbR, rbS, rbT, rbU, rbV;
    int rbW, rbX, rbY, rbZ, rba, rbb, rbc, rbd, rbe, rbf, rbg, rbh, rbi, rbj, rbk, rbl, rbm, rbn;
    int rbo, rbp, rbq, rbr, rbs, rbt, rbu, rbv, rbw, rbx, rby, rbz, rc, rca, rcb, rcc, rcd, rce;
    int rcf, rcg, rch, rci, rd, re, rf, rg, ri, rj, rk, rl, rm, rn, ro, rq, rr, rs, ru, rv, rw;
    /**
     * The wire fields are ordinary ints like the rest. Their grouping on these lines follows
     * spelling, not numeric order, and has no effect on behaviour.
     */
    int rx, ry, rz, s, t, u, v, w, wire0, wire1, wire10, wire100, wire101, wire102, wire103;
    int wire104, wire105, wire106, wire107, wire108, wire109, wire11, wire110, wire111, wire112;
    int wire113, wire114, wire115, wire116, wire118, wire119, wire12, wire120, wire121, wire122;
    int wire123, wire124, wire125, wire126, wire127, wire128, wire129, wire13, wire130, wire131;
    int wire132, wire133, wire134, wire135, wire136, wire137, wire138, wire139, wire14, wire140;
    int wire141, wire142, wire143, wire144, wire145, wire146, wire147, wire148, wire149, wire15;
    int wire150, wire151, wire152, wire153, wire154, wire155, wire156, wire157, wire158, wire159;
    int wire16, wire161, wire162, wire163, wire164, wire165, wire166, wire168, wire169, wire17;
    int wire170, wire171, wire172, wire173, wire175, wire176, wire177, wire179, wire18, wire180;
    int wire181, wire182, wire183, wire184, wire185, wire186, wire187, wire188, wire189, wire19;
    int wire190, wire191, wire192, wire193, wire194, wire2, wire20, wire21, wire22, wire23;
    int wire24, wire25, wire26, wire27, wire28, wire29, wire3, wire30, wire31, wire32, wire33;
    int wire34, wire35, wire36, wire37, wire38, wire39, wire4, wire40, wire41, wire42, wire43;
    int wire44, wire45, wire46, wire47, wire48, wire49, wire50, wire51, wire52, wire54, wire55;
    int wire56, wire57, wire58, wire59, wire6, wire60, wire61, wire62, wire63, wire64, wire65;
    int wire66, wire67, wire68, wire69, wire7, wire70, wire71, wire72, wire73, wire74, wire75;
    int wire76, wire77, wire78, wire79, wire8, wire80, wire81, wire83, wire84, wire85, wire86;
    int wire87, wire88, wire89, wire9, wire90, wire91, wire92, wire93, wire94, wire95, wire96;
    int wire97, wire98, wire99, x, y, z;
}
