/*
 * Applies one fixed boolean network to the fields of a shared CipherState, rewriting them in
 * place. A StateTransform keeps the state it was built with, and each transform call runs the same
 * straight-line list of AND, AND-NOT, OR and XOR assignments, with no branches, loops or literals.
 * Because every operator is bitwise, bit k of each result depends only on bit k of its operands,
 * so every field carries independent parallel lanes. Many fields serve as scratch registers that
 * are overwritten several times, while others receive XOR-ed terms. Statement order is therefore
 * part of the result, and successive calls keep evolving the same state.
 */
package unnamed;

/** State transform of cipher state, with no constants */
final class StateTransform implements BlockTransform {

    /**
     * The only object this class reads or writes. The reference is final, so all calls on one
     * instance mutate the same fields, and each call starts from whatever the previous call, or
     * any other holder of this state, left behind.
     */
    final CipherState state;

    /**
     * Keeps the given reference without checks. A null state is accepted here and fails with a
     * NullPointerException only at the first field access inside transform.
     */
    StateTransform(CipherState state) {
        this.state = state;
    }

    /**
     * Each assignment overwrites exactly one field from values already computed above it. A
     * statement may only be moved past others that neither write its operands nor read its target.
     * Fields such as c, I, A, Y, d, f, v and N are read both before and after their XOR update,
     * and each read takes the value current at that point.
     */
    @Override
    public void transform(final byte[] input, final byte[] output) {
        // bo starts as D AND-NOT T and is folded into bT, then is reused at once for aZ ^ (ab |
        // T). Trace for one bit: D=1, T=0 gives bo=1, so bT flips; any other D, T pair leaves bT
        // unchanged.
        state.bo = state.D & ~state.T;
        state.bT = state.bo ^ state.bT;
        state.bo = state.ab | state.T;
        state.bo = state.aZ ^ state.bo;
        // aK is T XOR D, which is set where exactly one of the two is set. bL flips it by ab, and
        // az keeps only the bits where ab is clear. aK is later extended with L and h before it
        // feeds w.
        state.aK = state.T ^ state.D;
        state.bL = state.aK ^ state.ab;
        state.az = state.aK & ~state.ab;
        state.bJ = state.T & state.D;
        // These two steps leave bK equal to bJ AND ab, because bJ ^ (bJ & ~ab) cancels each bJ bit
        // where ab is clear. With bJ=1, ab=0 the result is 1^1=0; with bJ=1, ab=1 it is 1^0=1.
        state.bK = state.bJ & ~state.ab;
        state.bK = state.bJ ^ state.bK;
        // cd and bi both start as ab | bJ. Only cd is XORed with aZ here; bi keeps the plain OR
        // until it is combined with L and az.
        state.cd = state.ab | state.bJ;
        state.cd = state.aZ ^ state.cd;
        state.bi = state.ab | state.bJ;
        // D & ~(T & D) reduces to D & ~T, and ap then mixes this with ab and aZ.
        state.ba = state.D & ~state.bJ;
        state.ap = state.ab | state.ba;
        state.ap = state.aZ ^ state.ap;
        state.ci = state.bJ & ~state.ab;
        state.ci = state.T ^ state.ci;
        state.bz = state.bJ & ~state.ab;
        state.bz = state.D ^ state.bz;
        state.aE = state.aE & ~state.I;
        state.aE = state.aV ^ state.aE;
        state.au = state.I | state.au;
        state.au = state.aW ^ state.au;
        state.au = state.Y & ~state.au;
        state.au = state.aE ^ state.au;
        // This is the first of two XOR contributions to h. The second comes after A is updated, so
        // the final h is its entry value XOR both terms.
        state.h = state.au ^ state.h;
        state.au = state.A & state.I;
        state.au = state.c ^ state.au;
        state.bD = state.au ^ state.bD;
        state.av = state.bD ^ state.av;
        state.aH = state.av ^ state.aH;
        state.z = state.aH ^ state.z;
        // From here z holds its new value. aH, av and bD are rebuilt from it, replacing the values
        // that just fed z.
        state.aH = state.r & ~state.z;
        state.av = state.z | state.r;
        // (z | r) ^ r reduces to z AND-NOT r: z=1, r=0 gives 1^0=1; z=1, r=1 gives 1^1=0; and z=0
        // gives 0 either way. The result is then gated by H and cleared wherever j is set.
        state.bD = state.z | state.r;
        state.bD = state.r ^ state.bD;
        state.bD = state.H & ~state.bD;
        state.bD = state.bD & ~state.j;
        state.bc = state.z | state.bc;
        state.bn = state.bn & ~state.I;
        state.bn = state.bZ ^ state.bn;
        state.bC = state.bn ^ state.bC;
        state.af = state.bC ^ state.af;
        // bC is overwritten with af & P. The bR, bn and bZ terms below read this masked value
        // rather than the XOR result that fed af.
        state.bC = state.af & state.P;
        state.bR = state.bC ^ state.bR;
        // bR ends as af ^ ((bC ^ bR) | d). Wherever d is set the OR yields 1, so those bits of bR
        // become the complement of af.
        state.bR = state.bR | state.d;
        state.bR = state.af ^ state.bR;
        state.bn = state.H & state.bC;
        state.bn = state.bC ^ state.bn;
        state.aY = state.bn ^ state.aY;
        state.aY = state.z | state.aY;
        // bZ and au receive the same value, H & ~bn. They diverge once au is masked by d, and bZ
        // keeps its copy until it is XORed with ao.
        state.bn = state.P & ~state.bC;
        state.bZ = state.H & ~state.bn;
        state.au = state.H & ~state.bn;
        state.au = state.d & ~state.au;
        state.aE = state.bn ^ state.H;
        state.aW = state.P & ~state.af;
        state.aW = state.H & state.aW;
        state.aV = state.d & ~state.aW;
        // aw becomes X | (bp ^ (z | bp | d)). Any bit where X is set ends as 1 whatever the other
        // operands hold; the result is later XORed with bu into o.
        state.bp = state.af ^ state.bp;
        state.aw = state.bp | state.d;
        state.aw = state.z | state.aw;
        state.aw = state.bp ^ state.aw;
        state.aw = state.X | state.aw;
        state.bp = state.H & state.af;
        state.ae = state.bp & ~state.d;
        state.bu = state.af & ~state.P;
        state.bY = state.bu ^ state.bY;
        state.bu = state.d & state.bY;
        state.bu = state.z | state.bu;
        state.bI = state.af | state.P;
        state.ao = state.bI ^ state.ao;
        state.au = state.ao ^ state.au;
        state.aY = state.au ^ state.aY;
        state.aV = state.bI ^ state.aV;
        state.aV = state.aV & ~state.z;
        state.au = state.d & ~state.af;
        // ao = af ^ P is not reassigned afterwards. It is combined with H and d in several forms
        // and XORed into bN and bO.
        state.ao = state.af ^ state.P;
        // aD is built over several steps and XORed into bb. The X | step near its end forces every
        // bit where X is set to 1 before aY is XORed in, so those bits of aD equal the complement
        // of aY.
        state.aD = state.H & state.ao;
        state.aD = state.bn ^ state.aD;
        state.aD = state.d & ~state.aD;
        state.aD = state.bp ^ state.aD;
        state.aD = state.aD & ~state.z;
        state.aD = state.ae ^ state.aD;
        state.aD = state.X | state.aD;
        state.aD = state.aY ^ state.aD;
        state.bb = state.aD ^ state.bb;
        state.bN = state.ao ^ state.bN;
        // Flips bN wherever d is set.
        state.bN = state.bN ^ state.d;
        state.bZ = state.ao ^ state.bZ;
        state.bZ = state.bZ & ~state.d;
        state.bZ = state.aE ^ state.bZ;
        // bc was earlier set to z | bc, and the first bZ result is XORed into it here. bZ is then
        // rebuilt twice more from d, ao and H.
        state.bc = state.bZ ^ state.bc;
        state.bZ = state.d & state.ao;
        state.bZ = state.aE ^ state.bZ;
        state.aV = state.bZ ^ state.aV;
        state.bZ = state.H & state.ao;
        state.bZ = state.bC ^ state.bZ;
        state.bZ = state.bZ | state.d;
        state.bZ = state.bY ^ state.bZ;
        state.bu = state.bZ ^ state.bu;
        state.bu = state.bu & ~state.X;
        state.bu = state.bc ^ state.bu;
        // a receives its XOR update here. The new a is what the bX and bs lines, and the a | masks
        // of the G and y sections, read.
        state.a = state.bu ^ state.a;
        state.bu = state.H & ~state.ao;
        state.bu = state.bI ^ state.bu;
        state.bu = state.bu | state.d;
        state.bu = state.aW ^ state.bu;
        state.bu = state.bu & ~state.z;
        state.bu = state.bN ^ state.bu;
        state.aw = state.bu ^ state.aw;
        state.o = state.aw ^ state.o;
        state.bO = state.ao ^ state.bO;
        state.au = state.bO ^ state.au;
        state.au = state.z | state.au;
        state.au = state.bR ^ state.au;
        state.au = state.au | state.X;
        state.au = state.aV ^ state.au;
        // K is updated before the next read, so au = g | K uses the new K. This au is not written
        // again until ah is XORed into it much further down.
        state.K = state.au ^ state.K;
        state.au = state.g | state.K;
        state.ah = state.bA | state.ah;
        state.ah = state.s ^ state.ah;
        // W keeps this value until it is rebuilt from aA and ar near the b update. The W masks for
        // as, bU, bB, aP, bd, bh and bl therefore all see this value.
        state.W = state.ah ^ state.W;
        state.as = state.as & state.W;
        state.as = state.bt ^ state.as;
        state.bU = state.W & ~state.bU;
        state.bU = state.bs ^ state.bU;
        state.bU = state.bU & ~state.aI;
        state.bB = state.W & ~state.bB;
        state.bB = state.bX ^ state.bB;
        state.aP = state.W & ~state.aP;
        state.aP = state.bk ^ state.aP;
        state.aP = state.aI | state.aP;
        state.aP = state.as ^ state.aP;
        // First update of L. L is XORed again once O is known, and everything in between (c, I,
        // aa, ak, w, e, q and the v, f, D block) reads this value.
        state.L = state.aP ^ state.L;
        // aZ still holds its entry value here and in the earlier ap and cd lines. It is first
        // reassigned a little further down, as bT ^ (L | aZ).
        state.aP = state.L | state.aZ;
        state.aP = state.cb ^ state.aP;
        state.aP = state.h & ~state.aP;
        state.bL = state.bL ^ state.L;
        // as ends as aj & ~(cb & ~h), since cb ^ (cb & h) equals cb & ~h. With cb=1, h=0 that bit
        // is cleared; with cb=1, h=1 it follows aj.
        state.cb = state.L & ~state.bQ;
        state.cb = state.bK ^ state.cb;
        state.as = state.cb & state.h;
        state.as = state.cb ^ state.as;
        state.as = state.aj & ~state.as;
        state.bi = state.L | state.bi;
        state.bi = state.az ^ state.bi;
        state.bi = state.h & state.bi;
        state.cd = state.cd & ~state.L;
        state.cd = state.aL ^ state.cd;
        state.cd = state.h & ~state.cd;
        state.bo = state.L & ~state.bo;
        state.bo = state.bQ ^ state.bo;
        state.cd = state.bo ^ state.cd;
        state.cc = state.cc & ~state.L;
        state.cc = state.ab ^ state.cc;
        state.aP = state.cc ^ state.aP;
        state.aP = state.aj & state.aP;
        state.bK = state.bK & ~state.L;
        state.bK = state.bJ ^ state.bK;
        state.bK = state.h & ~state.bK;
        state.bK = state.bL ^ state.bK;
        state.aP = state.bK ^ state.aP;
        // c receives its XOR update. The bF | c family that follows uses the new c, whereas the au
        // term near the top used the entry c.
        state.c = state.aP ^ state.c;
        // aP, bK and cc all start as bF | c and are later modified separately, so each needs its
        // own copy even though they are equal at this point.
        state.aP = state.bF | state.c;
        state.bK = state.bF | state.c;
        state.bL = state.bF & ~state.c;
        state.cc = state.bF | state.c;
        // (c | bF) ^ bF leaves c AND-NOT bF: c=1, bF=0 gives 1^0=1, and c=1, bF=1 gives 1^1=0.
        state.bo = state.c | state.bF;
        state.bo = state.bF ^ state.bo;
        state.aZ = state.L | state.aZ;
        state.aZ = state.bT ^ state.aZ;
        state.ap = state.L | state.ap;
        state.ap = state.bQ ^ state.ap;
        state.bi = state.ap ^ state.bi;
        state.ap = state.v & ~state.L;
        state.bQ = state.bQ & ~state.L;
        state.bQ = state.ci ^ state.bQ;
        // ci = L | f is copied through v into bT and aL, then reduced to (L | f) & ~f, which
        // equals L & ~f. For L=1, f=1 that bit drops to 0.
        state.ci = state.L | state.f;
        state.bT = state.v & state.ci;
        state.aL = state.v & state.ci;
        state.ci = state.ci & ~state.f;
        state.bT = state.ci ^ state.bT;
        state.bT = state.D & ~state.bT;
        state.ci = state.v & ~state.L;
        // aL, ci, bk, cb, bq and bs are overwritten repeatedly in this block, so each read refers
        // to the nearest assignment above it.
        state.cb = state.v & state.L;
        state.bk = state.f & ~state.L;
        state.aL = state.bk ^ state.aL;
        state.aX = state.aL ^ state.aX;
        state.aX = state.aG & state.aX;
        state.bk = state.v & state.bk;
        state.bk = state.f ^ state.bk;
        state.aL = state.L & state.f;
        state.cb = state.aL ^ state.cb;
        state.cb = state.D & ~state.cb;
        state.cb = state.bk ^ state.cb;
        state.bX = state.v & state.aL;
        state.bX = state.D & ~state.bX;
        state.bX = state.bq ^ state.bX;
        state.aX = state.bX ^ state.aX;
        // bX and aX split the same aX by br. The OR keeps any bit set in either operand, and the
        // AND keeps only shared bits. The AND copy later feeds aa and the OR copy feeds ak.
        state.bX = state.aX | state.br;
        state.aX = state.br & state.aX;
        state.bq = state.v & ~state.aL;
        state.bq = state.D & ~state.bq;
        state.bs = state.v & ~state.aL;
        state.bs = state.L ^ state.bs;
        state.aS = state.bs ^ state.aS;
        state.aS = state.aG & ~state.aS;
        state.ci = state.aL ^ state.ci;
        state.bs = state.D & state.ci;
        state.bs = state.bk ^ state.bs;
        state.bs = state.aG & ~state.bs;
        state.ci = state.D & state.ci;
        state.aL = state.f & ~state.aL;
        state.ap = state.aL ^ state.ap;
        state.ci = state.ap ^ state.ci;
        state.ci = state.aG & ~state.ci;
        state.ci = state.cb ^ state.ci;
        state.aL = state.v & ~state.aL;
        state.aL = state.L ^ state.aL;
        state.bT = state.aL ^ state.bT;
        state.aS = state.bT ^ state.aS;
        state.bT = state.aS | state.br;
        state.bT = state.ci ^ state.bT;
        state.bT = state.bT ^ state.W;
        state.cc = state.bT & ~state.cc;
        state.aS = state.br & state.aS;
        state.aS = state.ci ^ state.aS;
        state.I = state.aS ^ state.I;
        state.aS = state.bo & ~state.I;
        state.bq = state.aL ^ state.bq;
        state.bs = state.bq ^ state.bs;
        state.aX = state.bs ^ state.aX;
        state.aa = state.aX ^ state.aa;
        state.bX = state.bs ^ state.bX;
        state.ak = state.bX ^ state.ak;
        // a ^ (ak & ~a) equals a | ak: where a=1 the result is 1, and where a=0 it copies ak. bs
        // keeps the shared bits, ak & a.
        state.bX = state.ak & ~state.a;
        state.bX = state.a ^ state.bX;
        state.bs = state.ak & state.a;
        state.aK = state.L | state.aK;
        state.aK = state.bz ^ state.aK;
        state.aK = state.h & ~state.aK;
        state.aK = state.bQ ^ state.aK;
        state.as = state.aK ^ state.as;
        // w receives its XOR update here. It is read again only once ai is known.
        state.w = state.as ^ state.w;
        state.aU = state.L | state.aU;
        state.aU = state.az ^ state.aU;
        state.aU = state.h & ~state.aU;
        state.aU = state.ba ^ state.aU;
        state.aU = state.aj & ~state.aU;
        state.aU = state.bi ^ state.aU;
        state.e = state.aU ^ state.e;
        // These lines precompute combinations of the new e with u and K, and some of them
        // coincide. bi = u & ~(e & u) equals u & ~e, the same as as. aX = (u | e) & ~u equals e &
        // ~u, the same as ba, so with e=1, u=0 both aX and ba are 1.
        state.aU = state.e & state.u;
        state.bi = state.u & ~state.aU;
        state.ba = state.e & ~state.u;
        state.az = state.ba & ~state.K;
        state.as = state.u & ~state.e;
        state.aK = state.K & state.as;
        state.bQ = state.e ^ state.u;
        state.bz = state.u | state.e;
        state.aX = state.bz & ~state.u;
        state.bJ = state.L | state.bJ;
        state.bJ = state.bj ^ state.bJ;
        state.bJ = state.bJ & state.h;
        state.bJ = state.aZ ^ state.bJ;
        state.bJ = state.bJ & state.aj;
        state.bJ = state.cd ^ state.bJ;
        // q receives its XOR update. It is read next with G to form the q/G combinations.
        state.q = state.bJ ^ state.q;
        state.bd = state.W & ~state.bd;
        state.bd = state.n ^ state.bd;
        state.bd = state.aI | state.bd;
        state.bh = state.W & state.bh;
        state.bh = state.bg ^ state.bh;
        state.bU = state.bh ^ state.bU;
        // p receives its first XOR update. bU is then reused for p ^ N, which F gates on its way
        // into at.
        state.p = state.bU ^ state.p;
        state.bU = state.p ^ state.N;
        state.bh = state.bU & state.F;
        state.bh = state.bV ^ state.bh;
        state.at = state.bh ^ state.at;
        state.bh = state.p & ~state.aj;
        state.bV = state.aj | state.bh;
        state.bV = state.bV & ~state.N;
        // bh ^ (bh & ~N) reduces to bh & N. With bh = p & ~aj, the result keeps the bits where p
        // and N are set and aj is clear, before F masks it.
        state.bg = state.bh & ~state.N;
        state.bg = state.bh ^ state.bg;
        state.bg = state.bg & state.F;
        state.n = state.bh ^ state.N;
        state.n = state.F & state.n;
        state.bh = state.N | state.bh;
        state.bJ = state.p ^ state.aj;
        state.bG = state.bJ ^ state.bG;
        // cd is set to p & ~N twice. The first copy goes into aq; the second is extended with bJ,
        // F, bV and x.
        state.cd = state.p & ~state.N;
        state.aq = state.cd ^ state.aq;
        state.aq = state.aq & ~state.x;
        state.cd = state.p & ~state.N;
        state.cd = state.bJ ^ state.cd;
        state.cd = state.cd & state.F;
        state.cd = state.bV ^ state.cd;
        state.cd = state.x | state.cd;
        state.bV = state.p | state.aj;
        state.aZ = state.F & ~state.bV;
        state.aZ = state.bU ^ state.aZ;
        state.aB = state.aZ ^ state.aB;
        state.bV = state.N | state.bV;
        state.bV = state.p ^ state.bV;
        // bU = aj & ~(aj & ~p) equals aj & p. With aj=1, p=1 it is 1; with aj=1, p=0 it is 0.
        state.aZ = state.aj & ~state.p;
        state.bU = state.aj & ~state.aZ;
        state.bU = state.N | state.bU;
        state.bU = state.aZ ^ state.bU;
        state.bU = state.F & state.bU;
        state.bU = state.bJ ^ state.bU;
        state.ce = state.bU ^ state.ce;
        state.ay = state.aZ ^ state.ay;
        state.ay = state.ay & ~state.x;
        state.ay = state.bg ^ state.ay;
        state.ay = state.h & ~state.ay;
        state.ay = state.aB ^ state.ay;
        // G receives its XOR update. The q/G/a combinations below are consumed later in the y
        // section. Among them, bq | G equals q | G, the same value held in bj.
        state.G = state.ay ^ state.G;
        state.ay = state.G & ~state.q;
        state.aB = state.G & ~state.ay;
        state.bg = state.a | state.G;
        state.bU = state.G & state.q;
        state.bJ = state.bU & state.a;
        state.bj = state.q | state.G;
        state.bq = state.q & ~state.G;
        state.aL = state.bq | state.G;
        state.ci = state.q ^ state.G;
        state.cb = state.a | state.ci;
        state.aZ = state.N | state.aZ;
        state.n = state.aZ ^ state.n;
        state.bM = state.n ^ state.bM;
        state.bM = state.h & state.bM;
        state.bM = state.ce ^ state.bM;
        // Y receives its XOR update. The top au chain read the entry Y, and the aB, am, by, bj, bU
        // and bP terms of the A block read this one.
        state.Y = state.bM ^ state.Y;
        state.bM = state.p & state.aj;
        state.bh = state.bM ^ state.bh;
        state.bh = state.F | state.bh;
        state.bh = state.by ^ state.bh;
        state.aQ = state.bh ^ state.aQ;
        state.aQ = state.aQ & state.h;
        state.aQ = state.at ^ state.aQ;
        // C receives its XOR update. aQ then becomes K & ~(C | g), which is set only where K is
        // set and both C and g are clear. ce and by both end as g & ~C & ~K, while n keeps g & ~C.
        state.C = state.aQ ^ state.C;
        state.aQ = state.C | state.g;
        state.aQ = state.K & ~state.aQ;
        state.at = state.C | state.K;
        state.bh = state.C | state.g;
        state.by = state.g & ~state.C;
        state.ce = state.by & ~state.K;
        state.by = state.by & ~state.K;
        state.n = state.g & ~state.C;
        state.bM = state.bM & ~state.N;
        state.aZ = state.bM & state.F;
        state.aZ = state.bG ^ state.aZ;
        state.aq = state.aZ ^ state.aq;
        state.aq = state.h & ~state.aq;
        state.bM = state.F & ~state.bM;
        state.bM = state.bV ^ state.bM;
        state.cd = state.bM ^ state.cd;
        state.aq = state.cd ^ state.aq;
        state.ac = state.aq ^ state.ac;
        state.aq = state.ac & ~state.a;
        state.bl = state.W & ~state.bl;
        state.bl = state.aR ^ state.bl;
        state.bd = state.bl ^ state.bd;
        // First update of t. The following block builds Q, M and y from this t together with d, l,
        // J, aN, aO, bm, bE and af, all at their values as of this point.
        state.t = state.bd ^ state.t;
        state.bd = state.d & ~state.t;
        state.bd = state.bE ^ state.bd;
        state.bd = state.bd & ~state.l;
        state.cg = state.t | state.cg;
        state.cg = state.aN ^ state.cg;
        state.cg = state.cg ^ state.l;
        state.bl = state.aO & ~state.t;
        state.bl = state.bm ^ state.bl;
        state.aR = state.t | state.aN;
        state.aR = state.d ^ state.aR;
        state.be = state.aR ^ state.be;
        state.aR = state.J & ~state.t;
        state.aR = state.aO ^ state.aR;
        state.aR = state.aR & state.l;
        state.cd = state.t | state.J;
        state.cd = state.aN ^ state.cd;
        state.cd = state.l | state.cd;
        state.bM = state.t | state.J;
        state.bV = state.bm ^ state.t;
        state.bV = state.l & ~state.bV;
        state.bV = state.bM ^ state.bV;
        state.bV = state.af | state.bV;
        state.bM = state.d & ~state.t;
        state.bM = state.l | state.bM;
        // bE ^ (bE & ~t) reduces to bE & t. aZ then feeds bw, bd, aR and cf before it is rebuilt
        // from l | t.
        state.aZ = state.bE & ~state.t;
        state.aZ = state.bE ^ state.aZ;
        state.bw = state.aZ ^ state.bw;
        state.bw = state.af | state.bw;
        state.bd = state.aZ ^ state.bd;
        state.bd = state.af | state.bd;
        state.aR = state.aZ ^ state.aR;
        state.aR = state.aR & ~state.af;
        state.aR = state.t ^ state.aR;
        // B gates aR here, and later bV and cd, in the form B & ~x. Where B is clear those terms
        // are 0, so only the ungated parts reach M, Q and y.
        state.aR = state.B & ~state.aR;
        state.cf = state.aZ ^ state.cf;
        state.aZ = state.l | state.t;
        state.bV = state.aZ ^ state.bV;
        state.bV = state.B & ~state.bV;
        state.aZ = state.bm & ~state.t;
        state.aZ = state.J ^ state.aZ;
        state.aZ = state.aZ & state.l;
        state.aZ = state.J ^ state.aZ;
        state.aZ = state.af | state.aZ;
        state.bG = state.t | state.aN;
        state.bE = state.bE & ~state.t;
        state.bE = state.aO ^ state.bE;
        state.ax = state.bE ^ state.ax;
        state.ax = state.ax & ~state.af;
        state.ax = state.cg ^ state.ax;
        state.cg = state.bv & ~state.t;
        state.cg = state.d ^ state.cg;
        state.cg = state.cg & state.l;
        state.cg = state.bG ^ state.cg;
        state.bw = state.cg ^ state.bw;
        state.bm = state.bm & ~state.t;
        state.bm = state.aN ^ state.bm;
        state.aN = state.l & ~state.bm;
        state.aN = state.bl ^ state.aN;
        state.aZ = state.aN ^ state.aZ;
        state.bV = state.aZ ^ state.bV;
        // Q receives its XOR update; M follows from aR a few steps later.
        state.Q = state.bV ^ state.Q;
        state.bM = state.bm ^ state.bM;
        state.bd = state.bM ^ state.bd;
        state.aR = state.bd ^ state.aR;
        state.M = state.aR ^ state.M;
        state.ch = state.t | state.ch;
        state.ch = state.bv ^ state.ch;
        state.cd = state.ch ^ state.cd;
        state.cd = state.cd & ~state.af;
        state.cd = state.cf ^ state.cd;
        state.cd = state.B & ~state.cd;
        state.cd = state.bw ^ state.cd;
        // y receives its XOR update. The long block that follows derives most of its terms from y
        // together with c, bF, bT, G, q and a.
        state.y = state.cd ^ state.y;
        state.cd = state.c | state.y;
        state.aP = state.cd ^ state.aP;
        state.cc = state.aP ^ state.cc;
        state.cc = state.G & ~state.cc;
        state.cd = state.bF | state.cd;
        state.cd = state.bT | state.cd;
        state.aL = state.y & state.aL;
        state.aL = state.G ^ state.aL;
        state.bw = state.bF | state.y;
        state.cf = state.y & state.bq;
        state.bv = state.c ^ state.y;
        state.aR = state.bT | state.bv;
        state.bd = state.bv & ~state.bF;
        state.bd = state.c ^ state.bd;
        state.bM = state.bv ^ state.bF;
        state.bm = state.bv & ~state.bF;
        state.bV = state.y & state.G;
        state.bV = state.a | state.bV;
        state.bV = state.aL ^ state.bV;
        // aL = c & ~y here, then aZ = y & c and bd = y & ~c further on; these are three of the
        // four (c, y) cases. Later terms reuse them after masking by bF and bT.
        state.aL = state.c & ~state.y;
        state.aZ = state.aL & ~state.bF;
        state.aZ = state.aZ & ~state.bT;
        state.cd = state.aL ^ state.cd;
        state.cd = state.G & ~state.cd;
        state.aN = state.aL | state.y;
        state.bl = state.aN ^ state.bF;
        state.aZ = state.bl ^ state.aZ;
        state.aL = state.aL & ~state.bT;
        state.aL = state.aP ^ state.aL;
        state.aL = state.G & state.aL;
        state.aL = state.aZ ^ state.aL;
        state.aZ = state.y & state.c;
        state.aP = state.aZ & ~state.bT;
        state.aP = state.bd ^ state.aP;
        state.aP = state.G & ~state.aP;
        // aZ ^ (aZ & ~bF) reduces to aZ & bF.
        state.bl = state.aZ & ~state.bF;
        state.bl = state.aZ ^ state.bl;
        state.aR = state.bl ^ state.aR;
        state.aR = state.G & ~state.aR;
        state.bl = state.bl & ~state.bT;
        state.bl = state.bw ^ state.bl;
        state.aP = state.bl ^ state.aP;
        state.aZ = state.bT | state.aZ;
        state.aZ = state.bM ^ state.aZ;
        state.cd = state.aZ ^ state.cd;
        state.aZ = state.ci ^ state.y;
        state.bM = state.y & ~state.bq;
        state.bM = state.bU ^ state.bM;
        state.bl = state.y & state.bU;
        state.cb = state.bl ^ state.cb;
        state.bl = state.y & ~state.bF;
        state.bK = state.y ^ state.bK;
        state.bw = state.bT & ~state.bK;
        state.bw = state.bd ^ state.bw;
        state.aR = state.bw ^ state.aR;
        state.bw = state.y & ~state.ci;
        state.bw = state.ci ^ state.bw;
        state.bj = state.y & ~state.bj;
        state.bj = state.bq ^ state.bj;
        state.bd = state.y & ~state.c;
        // y & ~(y & ~c) equals y & c. cg is then narrowed by bF and reused for bG and bl.
        state.cg = state.y & ~state.bd;
        state.bG = state.bF | state.cg;
        state.bG = state.bv ^ state.bG;
        state.bG = state.bG & ~state.bT;
        state.bG = state.bK ^ state.bG;
        state.cc = state.bG ^ state.cc;
        state.bm = state.cg ^ state.bm;
        state.bl = state.cg ^ state.bl;
        // bd ^ (bd & ~bF) equals bd & bF, and the next pair, (bF | bd) ^ bd, equals bF & ~bd. With
        // bd=1, bF=1 the first is 1 and the second is 0.
        state.cg = state.bd & ~state.bF;
        state.cg = state.bd ^ state.cg;
        state.bG = state.G & ~state.cg;
        state.bK = state.bF | state.bd;
        state.bK = state.bd ^ state.bK;
        state.bK = state.bT & ~state.bK;
        state.bK = state.bv ^ state.bK;
        state.bG = state.bK ^ state.bG;
        state.bK = state.bT | state.bd;
        state.bK = state.bl ^ state.bK;
        state.bK = state.G & state.bK;
        state.bK = state.cg ^ state.bK;
        state.bd = state.bF | state.bd;
        state.bd = state.aN ^ state.bd;
        state.bd = state.bT | state.bd;
        state.bd = state.bm ^ state.bd;
        // bd is flipped by G at the end, after the bT | mask. In a bit where bT is set, bd there
        // equals bm ^ 1 ^ G.
        state.bd = state.bd ^ state.G;
        state.bm = state.y & ~state.ay;
        state.bm = state.aB ^ state.bm;
        state.aN = state.a | state.bm;
        state.aN = state.bj ^ state.aN;
        state.bm = state.a | state.bm;
        state.bm = state.ay ^ state.bm;
        state.bj = state.y & ~state.G;
        state.bj = state.bq ^ state.bj;
        state.bj = state.a | state.bj;
        state.bj = state.bM ^ state.bj;
        state.aB = state.y & ~state.aB;
        state.aB = state.ci ^ state.aB;
        state.aB = state.a | state.aB;
        state.aB = state.cf ^ state.aB;
        // G ^ (y & ~G) equals G | y: where G is set the result is 1, and otherwise it copies y.
        state.cf = state.y & ~state.G;
        state.cf = state.G ^ state.cf;
        state.ci = state.cf & ~state.a;
        state.ci = state.y ^ state.ci;
        state.cf = state.a | state.cf;
        state.ay = state.y & state.ay;
        state.ay = state.G ^ state.ay;
        state.cf = state.ay ^ state.cf;
        state.bM = state.a | state.ay;
        state.bM = state.aZ ^ state.bM;
        state.bq = state.y & ~state.G;
        state.bq = state.a | state.bq;
        state.bq = state.bw ^ state.bq;
        state.bU = state.y & state.bU;
        state.bU = state.q ^ state.bU;
        state.bU = state.a & state.bU;
        state.bU = state.aZ ^ state.bU;
        state.aJ = state.ch ^ state.aJ;
        state.aJ = state.af | state.aJ;
        state.aJ = state.be ^ state.aJ;
        state.aJ = state.aJ & state.B;
        state.aJ = state.ax ^ state.aJ;
        // S receives its XOR update and is then combined with g, C and K. For bl, g & ~(S & g)
        // reduces to g & ~S.
        state.S = state.aJ ^ state.S;
        state.aJ = state.S & ~state.g;
        state.ax = state.g & ~state.S;
        state.be = state.ax & ~state.C;
        state.be = state.ax ^ state.be;
        state.be = state.be & ~state.K;
        state.ax = state.ax & ~state.C;
        state.ax = state.aJ ^ state.ax;
        state.ch = state.ax & ~state.K;
        state.ax = state.ax & ~state.K;
        state.aZ = state.S ^ state.g;
        state.bw = state.aZ & ~state.C;
        state.cg = state.S & state.g;
        state.bl = state.g & ~state.cg;
        state.at = state.bl ^ state.at;
        state.bv = state.C | state.bl;
        state.bv = state.aJ ^ state.bv;
        state.bv = state.bv ^ state.K;
        state.bh = state.bl ^ state.bh;
        state.bE = state.bh & ~state.K;
        state.ax = state.bh ^ state.ax;
        state.n = state.cg ^ state.n;
        state.ce = state.n ^ state.ce;
        state.aO = state.cg & ~state.C;
        state.aO = state.aO & ~state.K;
        state.aO = state.bl ^ state.aO;
        state.bl = state.C | state.cg;
        state.ap = state.g | state.S;
        state.bk = state.ap & ~state.C;
        // (C | ap) ^ ap equals C & ~ap, which is then flipped by K to give bt.
        state.bt = state.C | state.ap;
        state.bt = state.ap ^ state.bt;
        state.bt = state.bt ^ state.K;
        state.ah = state.C | state.ap;
        state.ah = state.aJ ^ state.ah;
        // au here is the g | K value saved right after the K update. XOR-ing ah into it is its
        // only change in between.
        state.au = state.ah ^ state.au;
        state.ah = state.ap & ~state.C;
        state.ah = state.cg ^ state.ah;
        state.ah = state.ah & ~state.K;
        state.aJ = state.ap & ~state.g;
        state.ch = state.aJ ^ state.ch;
        state.bw = state.aJ ^ state.bw;
        state.by = state.bw ^ state.by;
        state.bw = state.K & ~state.bw;
        state.bw = state.bh ^ state.bw;
        state.bh = state.C | state.aJ;
        state.bh = state.cg ^ state.bh;
        state.bE = state.bh ^ state.bE;
        state.bk = state.aJ ^ state.bk;
        state.bk = state.K | state.bk;
        state.bk = state.n ^ state.bk;
        state.ap = state.C | state.ap;
        state.ap = state.aZ ^ state.ap;
        state.ah = state.ap ^ state.ah;
        // W is rebuilt from aA and ar, both still at their entry values. Both are reassigned
        // shortly after from b, r and z.
        state.W = state.aA & state.W;
        state.W = state.ar ^ state.W;
        state.aI = state.W | state.aI;
        state.aI = state.bB ^ state.aI;
        // b receives its XOR update. The following lines derive combinations of it with r, z, H
        // and j.
        state.b = state.aI ^ state.b;
        state.aI = state.r & state.b;
        // r & ~(r & b) equals r & ~b, which is then widened by z and gated by H.
        state.bB = state.r & ~state.aI;
        state.bB = state.z | state.bB;
        state.bB = state.H & state.bB;
        state.av = state.aI ^ state.av;
        state.av = state.H & ~state.av;
        state.bD = state.av ^ state.bD;
        state.bD = state.al | state.bD;
        state.av = state.aI & ~state.z;
        // aI ^ (aI & ~z) equals aI & z. H then splits it into aI = H & av and av = H & ~av.
        state.av = state.aI ^ state.av;
        state.aI = state.H & state.av;
        state.av = state.H & ~state.av;
        // W is reused as b ^ r. (z | W) ^ W reduces to z & ~W, and W ^ (W & ~z) reduces to W & z,
        // so aA and ap start from the two halves of z split by W.
        state.W = state.b ^ state.r;
        state.ar = state.z | state.W;
        state.aA = state.z | state.W;
        state.aA = state.W ^ state.aA;
        state.aA = state.H & ~state.aA;
        state.ap = state.W & ~state.z;
        state.ap = state.W ^ state.ap;
        state.aI = state.ap ^ state.aI;
        state.bB = state.ap ^ state.bB;
        state.aH = state.W ^ state.aH;
        state.aA = state.aH ^ state.aA;
        state.aA = state.j | state.aA;
        state.aA = state.bB ^ state.aA;
        state.aA = state.al | state.aA;
        state.bB = state.H & state.aH;
        state.aH = state.aH & ~state.H;
        state.W = state.z | state.W;
        state.W = state.b ^ state.W;
        state.ap = state.b & ~state.r;
        state.ap = state.ap ^ state.z;
        state.aH = state.ap ^ state.aH;
        state.aZ = state.z | state.b;
        state.aZ = state.H & ~state.aZ;
        state.aZ = state.W ^ state.aZ;
        state.aZ = state.aZ & ~state.j;
        state.W = state.b | state.r;
        state.n = state.H & state.W;
        state.n = state.ap ^ state.n;
        state.aZ = state.n ^ state.aZ;
        // (b | r) & ~r equals b & ~r, the same value ap held before it was flipped by z.
        state.W = state.W & ~state.r;
        state.bB = state.W ^ state.bB;
        state.bB = state.j | state.bB;
        state.bB = state.aI ^ state.bB;
        // bB is gated by al & here, as bD and aA were by al | above. Where al is set, aA and bD
        // become 1.
        state.bB = state.al & state.bB;
        state.an = state.b | state.an;
        state.an = state.aT ^ state.an;
        // ai receives its XOR update. It then gates the g/S/C/K terms prepared above, through ai &
        // x and ai & ~x forms.
        state.ai = state.an ^ state.ai;
        state.an = state.M | state.ai;
        state.by = state.ai & ~state.by;
        state.by = state.ax ^ state.by;
        state.at = state.ai & state.at;
        state.at = state.be ^ state.at;
        state.at = state.at | state.aa;
        state.be = state.ai & ~state.w;
        state.ax = state.w | state.be;
        state.aQ = state.ai & ~state.aQ;
        state.aQ = state.bE ^ state.aQ;
        state.bl = state.ai & ~state.bl;
        state.bl = state.ch ^ state.bl;
        state.bl = state.aa | state.bl;
        state.ch = state.w | state.ai;
        state.aO = state.ai & state.aO;
        state.aO = state.bv ^ state.aO;
        state.at = state.aO ^ state.at;
        // d receives its XOR update. Every earlier read of d (the af block and the t block) used
        // its entry value, while the n and bx terms after af's update read this one.
        state.d = state.at ^ state.d;
        state.ah = state.ai & ~state.ah;
        state.ah = state.bw ^ state.ah;
        state.bl = state.ah ^ state.bl;
        state.bl = state.bl ^ state.r;
        state.ah = state.ai & state.w;
        state.bw = state.w & ~state.ai;
        state.at = state.M & ~state.bw;
        state.aO = state.w & ~state.bw;
        state.au = state.ai & state.au;
        state.au = state.bt ^ state.au;
        state.au = state.aa | state.au;
        state.au = state.aQ ^ state.au;
        // x receives its XOR update after being read with its entry value in the aq, cd and ay
        // terms. The p & x and p & ~x terms after O read this one.
        state.x = state.au ^ state.x;
        state.ce = state.ai & state.ce;
        state.ce = state.bk ^ state.ce;
        state.ce = state.ce & ~state.aa;
        state.ce = state.by ^ state.ce;
        // f changes here after being read in the L, v, D block. The B, aG, v and L combinations
        // further down use this new f.
        state.f = state.ce ^ state.f;
        state.ce = state.ai ^ state.w;
        state.bx = state.b | state.bx;
        state.bx = state.aC ^ state.bx;
        state.k = state.bx ^ state.k;
        state.bx = state.b & ~state.z;
        state.bx = state.r ^ state.bx;
        state.av = state.bx ^ state.av;
        // (z | b) ^ b equals z & ~b. bx then feeds aC together with H, ar and j.
        state.bx = state.z | state.b;
        state.bx = state.b ^ state.bx;
        state.aC = state.H & ~state.bx;
        state.aC = state.ar ^ state.aC;
        state.aC = state.j | state.aC;
        state.bH = state.b | state.bH;
        state.bH = state.bW ^ state.bH;
        // i receives its XOR update. It then gates the terms prepared in the y section before they
        // reach P, B, F and aG.
        state.i = state.bH ^ state.i;
        state.bV = state.i & state.bV;
        state.bV = state.bm ^ state.bV;
        state.bV = state.ak & state.bV;
        state.cb = state.i & state.cb;
        state.cb = state.aB ^ state.cb;
        state.cb = state.cb | state.ak;
        state.ay = state.i & state.ay;
        state.ay = state.bJ ^ state.ay;
        state.ay = state.ak | state.ay;
        state.bq = state.i & state.bq;
        state.bq = state.aN ^ state.bq;
        state.bq = state.bq & ~state.ak;
        state.cf = state.i & state.cf;
        state.cf = state.bj ^ state.cf;
        state.ay = state.cf ^ state.ay;
        state.P = state.ay ^ state.P;
        state.ci = state.i & ~state.ci;
        state.ci = state.bM ^ state.ci;
        state.cb = state.ci ^ state.cb;
        state.B = state.cb ^ state.B;
        // After B's update, the f/B combinations follow. cb = f ^ (f & ~B) equals f & B, bM = B |
        // f, ay = f ^ B and cf = f & ~B.
        state.cb = state.f & ~state.B;
        state.cb = state.f ^ state.cb;
        state.bM = state.B | state.f;
        state.ay = state.f ^ state.B;
        state.cf = state.f & ~state.B;
        state.bV = state.ci ^ state.bV;
        state.F = state.bV ^ state.F;
        state.bg = state.i & state.bg;
        state.bg = state.bU ^ state.bg;
        state.bq = state.bg ^ state.bq;
        // aG receives its XOR update. bq and bg then hold f | aG and f & ~aG.
        state.aG = state.bq ^ state.aG;
        state.bq = state.f | state.aG;
        state.bg = state.f & ~state.aG;
        state.am = state.am & ~state.b;
        state.am = state.bP ^ state.am;
        // ag receives its XOR update. Further on, bJ = ag & ~(ag & ~I) reduces to ag & I.
        state.ag = state.am ^ state.ag;
        state.am = state.Q & state.ag;
        state.bP = state.I ^ state.ag;
        state.bU = state.Q & state.bP;
        state.bV = state.I & ~state.ag;
        state.ci = state.ag | state.bV;
        state.bj = state.I | state.ag;
        state.aN = state.ag & ~state.I;
        state.bJ = state.ag & ~state.aN;
        state.aB = state.Y & ~state.aN;
        state.bm = state.b & ~state.z;
        state.bH = state.bm & ~state.H;
        state.bH = state.j | state.bH;
        state.bH = state.aH ^ state.bH;
        state.bD = state.bH ^ state.bD;
        // O receives its XOR update and gates the second updates of p, L and t. Each of these XORs
        // O & x or O & ~x with a prepared term, so where O is clear the update is just that term.
        state.O = state.bD ^ state.O;
        state.bK = state.O & ~state.bK;
        state.bK = state.bG ^ state.bK;
        state.p = state.bK ^ state.p;
        state.bK = state.p & ~state.x;
        state.bG = state.F | state.p;
        state.bD = state.p & state.x;
        state.aL = state.O & ~state.aL;
        state.aL = state.cc ^ state.aL;
        state.aL = state.aL ^ state.b;
        state.cc = state.aL & state.bl;
        state.aR = state.O & ~state.aR;
        state.aR = state.bd ^ state.aR;
        // Second update of L. The v, f, aG block below reads this value.
        state.L = state.aR ^ state.L;
        state.aR = state.L & ~state.f;
        state.bd = state.f | state.L;
        state.aP = state.O & state.aP;
        state.aP = state.cd ^ state.aP;
        // Second update of t. aP and cd are then reused for t & ~B and B | t.
        state.t = state.aP ^ state.t;
        state.aP = state.t & ~state.B;
        state.cd = state.B | state.t;
        state.bm = state.H & state.bm;
        state.bm = state.bx ^ state.bm;
        state.bm = state.j | state.bm;
        state.bm = state.av ^ state.bm;
        state.bB = state.bm ^ state.bB;
        state.A = state.bB ^ state.A;
        state.bB = state.A & ~state.bj;
        state.bB = state.Q & state.bB;
        state.av = state.A & ~state.ag;
        state.av = state.Q | state.av;
        state.bj = state.bj ^ state.A;
        state.bB = state.bj ^ state.bB;
        state.bx = state.A & state.I;
        state.bx = state.ag ^ state.bx;
        state.bx = state.Q & state.bx;
        state.bH = state.A & ~state.aN;
        state.bH = state.bV ^ state.bH;
        state.aH = state.Q & state.bH;
        state.aH = state.bJ ^ state.aH;
        state.bW = state.A & state.ci;
        state.bW = state.I ^ state.bW;
        state.am = state.bW ^ state.am;
        state.am = state.Y & state.am;
        state.bW = state.bF | state.A;
        state.ar = state.c | state.bW;
        state.bW = state.c | state.bW;
        state.bW = state.A ^ state.bW;
        state.by = state.A & ~state.I;
        state.by = state.bP ^ state.by;
        state.bk = state.Q & state.by;
        state.by = state.by & ~state.Q;
        state.au = state.A & ~state.bJ;
        state.au = state.ag ^ state.au;
        state.aQ = state.A & state.bF;
        state.bt = state.aQ & ~state.I;
        state.bt = state.bo ^ state.bt;
        state.bt = state.bt & ~state.bb;
        state.bv = state.aQ & ~state.c;
        state.bE = state.aQ ^ state.c;
        state.bE = state.bE | state.I;
        state.bE = state.aQ ^ state.bE;
        state.bE = state.bb | state.bE;
        state.aT = state.A & ~state.aN;
        state.aT = state.aN ^ state.aT;
        state.aT = state.aT & ~state.Q;
        state.aT = state.bH ^ state.aT;
        state.aB = state.aT ^ state.aB;
        state.aT = state.bF ^ state.A;
        state.ar = state.aT ^ state.ar;
        state.bH = state.I & state.ar;
        state.bH = state.bb | state.bH;
        state.ar = state.I & ~state.ar;
        state.aI = state.c | state.aT;
        state.W = state.aI | state.I;
        state.W = state.bW ^ state.W;
        state.bE = state.W ^ state.bE;
        state.bE = state.k & state.bE;
        state.aI = state.aI & ~state.I;
        state.W = state.A & ~state.bF;
        state.aS = state.W ^ state.aS;
        state.aS = state.aS & ~state.bb;
        state.bW = state.W ^ state.c;
        state.W = state.A & ~state.W;
        state.W = state.c | state.W;
        state.W = state.aQ ^ state.W;
        state.W = state.I & ~state.W;
        state.W = state.aT ^ state.W;
        state.n = state.A & state.aN;
        state.n = state.aN ^ state.n;
        state.n = state.Q & ~state.n;
        state.n = state.bj ^ state.n;
        state.am = state.n ^ state.am;
        state.n = state.A & ~state.I;
        state.n = state.ag ^ state.n;
        state.by = state.n ^ state.by;
        state.by = state.Y & ~state.by;
        state.bj = state.Q & ~state.n;
        state.bj = state.au ^ state.bj;
        state.bj = state.Y & state.bj;
        // bP ^ (A & ~bP) equals bP | A.
        state.au = state.A & ~state.bP;
        state.au = state.bP ^ state.au;
        state.bU = state.au ^ state.bU;
        state.bU = state.Y & ~state.bU;
        state.bU = state.aH ^ state.bU;
        state.bU = state.e | state.bU;
        state.au = state.Q & ~state.au;
        state.aH = state.A & ~state.bV;
        state.aH = state.bP ^ state.aH;
        state.aH = state.Q | state.aH;
        state.aH = state.n ^ state.aH;
        state.bj = state.aH ^ state.bj;
        state.bU = state.bj ^ state.bU;
        // Second XOR into h. bG is then narrowed to h & bG.
        state.h = state.bU ^ state.h;
        state.bG = state.h & state.bG;
        state.bU = state.A & ~state.I;
        state.bU = state.bJ ^ state.bU;
        state.bJ = state.Q & ~state.bU;
        state.bJ = state.bU ^ state.bJ;
        state.bU = state.A & state.ag;
        state.bU = state.bP ^ state.bU;
        state.bP = state.Q & state.bU;
        state.bP = state.I ^ state.bP;
        state.bP = state.Y & state.bP;
        state.bP = state.bx ^ state.bP;
        state.bP = state.e | state.bP;
        state.av = state.bU ^ state.av;
        state.by = state.av ^ state.by;
        state.bP = state.by ^ state.bP;
        // v receives its XOR update. L & ~(L & ~v) then reduces to L & v for by.
        state.v = state.bP ^ state.v;
        state.bP = state.L & ~state.v;
        state.by = state.L & ~state.bP;
        state.bd = state.bP ^ state.bd;
        state.bd = state.bd & ~state.aG;
        state.bd = state.v ^ state.bd;
        state.av = state.f | state.bP;
        state.av = state.L ^ state.av;
        state.av = state.aG | state.av;
        state.bU = state.f | state.bP;
        state.bx = state.bP & ~state.f;
        state.bj = state.v & ~state.L;
        state.aH = state.f | state.bj;
        state.n = state.f | state.bj;
        state.n = state.by ^ state.n;
        state.by = state.L | state.bj;
        state.aH = state.by ^ state.aH;
        state.aH = state.aG | state.aH;
        state.by = state.by & ~state.f;
        state.by = state.v ^ state.by;
        state.aH = state.by ^ state.aH;
        state.bj = state.bj & ~state.f;
        state.bj = state.bP ^ state.bj;
        state.bg = state.bj ^ state.bg;
        state.bj = state.L | state.v;
        state.aR = state.bj ^ state.aR;
        state.bj = state.aG & ~state.aR;
        state.bj = state.v ^ state.bj;
        state.av = state.aR ^ state.av;
        state.aR = state.v ^ state.f;
        state.bP = state.aR | state.aG;
        state.bP = state.bx ^ state.bP;
        state.aR = state.aR | state.aG;
        state.aR = state.n ^ state.aR;
        state.n = state.v ^ state.L;
        state.bU = state.n ^ state.bU;
        state.bq = state.bU ^ state.bq;
        state.bU = state.A & state.ci;
        state.au = state.bU ^ state.au;
        state.au = state.Y & state.au;
        state.au = state.bB ^ state.au;
        state.au = state.au & ~state.e;
        state.au = state.aB ^ state.au;
        // af receives its second XOR update. The next lines precompute af with P and d: au and aB
        // both hold af & ~P, and bB, bU and by hold af & P.
        state.af = state.au ^ state.af;
        state.au = state.af & ~state.P;
        state.aB = state.af & ~state.P;
        state.bB = state.af & state.P;
        state.bU = state.af & state.P;
        state.n = state.af & state.d;
        state.bx = state.P ^ state.af;
        state.bx = state.d & state.bx;
        state.by = state.af & state.P;
        state.ci = state.A & state.ci;
        state.ci = state.bV ^ state.ci;
        state.bk = state.ci ^ state.bk;
        state.bk = state.Y & ~state.bk;
        state.bk = state.bJ ^ state.bk;
        state.bk = state.bk & ~state.e;
        state.bk = state.am ^ state.bk;
        // V receives its XOR update. bk is then reused for bF & ~A, so am = bk | A equals bF | A.
        state.V = state.bk ^ state.V;
        state.bk = state.bF & ~state.A;
        state.am = state.bk | state.A;
        state.bJ = state.am & ~state.c;
        state.bJ = state.bF ^ state.bJ;
        state.aI = state.bJ ^ state.aI;
        state.bH = state.aI ^ state.bH;
        state.bE = state.bH ^ state.bE;
        // bE is flipped by z at the end. bl then splits it into OR and AND-NOT forms.
        state.bE = state.bE ^ state.z;
        state.bH = state.bl | state.bE;
        state.aI = state.bE & ~state.bl;
        state.ci = state.bl | state.bE;
        state.bV = state.bE & ~state.bl;
        state.ar = state.bJ ^ state.ar;
        state.am = state.am & ~state.c;
        state.am = state.am & ~state.I;
        state.am = state.bv ^ state.am;
        state.am = state.k & ~state.am;
        state.bL = state.bk ^ state.bL;
        state.bL = state.bL | state.I;
        state.bL = state.c ^ state.bL;
        state.bL = state.bb | state.bL;
        state.bv = state.c | state.bk;
        state.bv = state.bF ^ state.bv;
        state.aN = state.I & state.bv;
        state.aN = state.bW ^ state.aN;
        state.aN = state.aN & ~state.bb;
        state.aN = state.W ^ state.aN;
        state.bv = state.bv & ~state.I;
        state.bv = state.aT ^ state.bv;
        state.bL = state.bv ^ state.bL;
        state.bv = state.bk & ~state.c;
        state.bv = state.bk ^ state.bv;
        state.bv = state.I & state.bv;
        state.bv = state.bo ^ state.bv;
        state.bt = state.bv ^ state.bt;
        state.bt = state.k & ~state.bt;
        state.bt = state.aN ^ state.bt;
        // N receives its XOR update. The closing lines prepare N/F combinations: bt and bv as N &
        // ~F, bo and W as N & F, and aN as F ^ N.
        state.N = state.bt ^ state.N;
        state.bt = state.N & ~state.F;
        state.aN = state.F ^ state.N;
        state.bv = state.N & ~state.F;
        state.bo = state.N & state.F;
        state.W = state.N & state.F;
        // c | bk, with bk still bF & ~A, is XORed with aT to form the last ap.
        state.ap = state.c | state.bk;
        state.ap = state.aT ^ state.ap;
    }
}
