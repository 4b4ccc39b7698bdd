/*
 * Applies one fixed Boolean circuit to the words held in a shared CipherState, rewriting them in
 * place through a long run of AND, OR, XOR and AND-NOT assignments. The class keeps only a
 * reference to that state. Each call to transform reads words left there by earlier code, reuses
 * many of them as scratch space, and leaves its results in the same fields. There are no shifts
 * and no arithmetic, so every bit position is computed on its own and each bit lane is a separate
 * evaluation of the same circuit. The order of steps is fixed: many words are overwritten right
 * after their last read, so swapping two statements can change the outputs.
 */
package unnamed;

/**
 * Carries no key or counter of its own. Every input and output of the round lives in the
 * referenced CipherState, so two instances built on the same state work on the same words and
 * affect each other.
 */
final class BitslicedSubstitution implements BlockRound {

    /**
     * The reference never changes after construction, but the words behind it are rewritten on
     * every call to transform. A null state is stored without any check and fails with
     * NullPointerException only at the first field access in transform.
     */
    final CipherState state;

    private BitslicedSubstitution(CipherState state) {
        this.state = state;
    }

    BitslicedSubstitution(CipherState state, byte ignored) {
        this(state);
    }

    // Rewrites the shared bitsliced state words in place; the byte arrays are not read.
    @Override
    public final void transform(byte[] input, byte[] output) {

        // Over these two steps t160 becomes t120 ^ t160 ^ t25. Because t160 is read before it is
        // written, and the same holds for many words below, two calls to transform on one state do
        // not give the same result as one call.
        state.t160 = state.t120 ^ state.t160;
        state.t160 = state.t160 ^ state.t25;
        state.t148 = state.t160 ^ state.t148;
        // t121 is narrowed to the lanes where t25 is set and then mixed with t150. That read of
        // t150 has to come before the next step, which replaces t150 with t1 ^ t55.
        state.t121 = state.t25 & state.t121;

        state.t121 = state.t150 ^ state.t121;
        // From here on t150 holds t1 ^ t55, not its incoming value, and every read of t150 until
        // its next overwrite sees this mixed word.
        state.t150 = state.t1 ^ state.t55;
        state.t160 = state.t150 ^ state.t39;
        // The OR followed by XOR with t150 gives t39 & ~t150. Example per lane: t39=1, t150=0
        // gives 1 ^ 0 = 1; t39=1, t150=1 gives 1 ^ 1 = 0; t39=0 gives t150 ^ t150 = 0.
        state.t120 = state.t39 | state.t150;
        state.t120 = state.t150 ^ state.t120;

        state.t73 = state.t120 ^ state.t73;
        // t39 | t150 is computed again because the previous result was used up by the XOR into
        // t73. This copy is masked by NOT t63, mixed with t155 and added into t145.
        state.t120 = state.t39 | state.t150;
        state.t120 = state.t120 & ~state.t63;
        state.t120 = state.t155 ^ state.t120;
        state.t145 = state.t120 ^ state.t145;

        // t120 is reused as a new temporary, t55 ^ (t1 & ~t39). It is widened by t63, mixed with
        // t138, widened by t47, and finally XOR-ed with the t73 updated above.
        state.t120 = state.t1 & ~state.t39;
        state.t120 = state.t55 ^ state.t120;
        state.t120 = state.t63 | state.t120;
        state.t120 = state.t138 ^ state.t120;
        state.t120 = state.t47 | state.t120;

        state.t120 = state.t73 ^ state.t120;
        // t73 is rebuilt as t63 & ~(t147 ^ ((t1 ^ t17) & t25)). Its previous value has just been
        // read into t120, so this overwrite must come after that read.
        state.t73 = state.t1 ^ state.t17;
        state.t73 = state.t73 & state.t25;
        state.t73 = state.t147 ^ state.t73;
        state.t73 = state.t63 & ~state.t73;

        state.t73 = state.t121 ^ state.t73;
        // t99 takes in the new t73, and t26 then takes in t99. The two masks that follow, t26 &
        // ~t42 and t42 | t26, therefore see t26 after both updates.
        state.t99 = state.t73 ^ state.t99;
        state.t26 = state.t99 ^ state.t26;
        state.t99 = state.t26 & ~state.t42;
        state.t73 = state.t42 | state.t26;

        // t147 = t55 & t1 is a shared product. It feeds t138, t135 and t91 and stays unchanged
        // until the later t55 & ~t147 step rewrites it.
        state.t147 = state.t55 & state.t1;
        state.t138 = state.t147 & state.t63;
        state.t138 = state.t141 ^ state.t138;
        state.t138 = state.t138 & ~state.t47;
        state.t135 = state.t147 ^ state.t135;

        // t70 is XOR-ed with t135, which already includes t147, and then widened by t47. t135 is
        // reused at once as a new temporary.
        state.t70 = state.t135 ^ state.t70;
        state.t70 = state.t47 | state.t70;
        state.t135 = state.t147 & ~state.t39;
        state.t135 = state.t150 ^ state.t135;
        state.t135 = state.t63 | state.t135;

        // t135 flows into t85, which is widened by t31 and mixed with t72 before being XOR-ed into
        // t58. t85 and t72 are then overwritten as masks of t42 and t26 against the new t58, so
        // their incoming values are gone after this point.
        state.t135 = state.t160 ^ state.t135;
        state.t85 = state.t135 ^ state.t85;
        state.t85 = state.t85 | state.t31;
        state.t85 = state.t72 ^ state.t85;
        state.t58 = state.t85 ^ state.t58;

        state.t85 = state.t42 & ~state.t58;
        state.t72 = state.t26 & ~state.t58;
        state.t135 = state.t39 | state.t147;
        state.t135 = state.t91 ^ state.t135;
        // These two steps give t147 & t39. Example: t147=1, t39=0 gives 1 ^ 1 = 0; t147=1, t39=1
        // gives 1 ^ 0 = 1.
        state.t91 = state.t147 & ~state.t39;

        state.t91 = state.t147 ^ state.t91;
        state.t150 = state.t91 & ~state.t63;
        state.t150 = state.t89 ^ state.t150;
        state.t138 = state.t150 ^ state.t138;
        state.t138 = state.t138 | state.t31;

        state.t138 = state.t120 ^ state.t138;
        // t60 is updated here and then acts as the selector for a run of masks with t6, t14 and
        // t38. Every mask below must be computed after this XOR, or it would reflect the previous
        // t60.
        state.t60 = state.t138 ^ state.t60;
        // t6 is split by t60 into t6 & t60, kept in t138, and t6 & ~t60, kept in t120. In any lane
        // at most one of the two is set.
        state.t138 = state.t6 & state.t60;
        state.t120 = state.t6 & ~state.t60;
        state.t120 = state.t120 & state.t14;

        state.t120 = state.t60 ^ state.t120;
        state.t111 = state.t60 ^ state.t111;
        state.t150 = state.t60 & ~state.t38;
        // t89 and t150 receive the same value, t6 & t60 & ~t38. They diverge in later steps: t150
        // is XOR-ed with t60 at once, while t89 stays untouched until it is widened by t30.
        state.t89 = state.t6 & state.t150;
        state.t150 = state.t6 & state.t150;

        state.t150 = state.t60 ^ state.t150;
        state.t161 = state.t150 ^ state.t161;
        state.t150 = state.t150 & ~state.t14;
        state.t150 = state.t60 ^ state.t150;
        state.t141 = state.t38 & ~state.t60;

        state.t155 = state.t6 & state.t141;
        state.t155 = state.t141 ^ state.t155;
        state.t155 = state.t155 & ~state.t14;
        state.t141 = state.t6 & state.t141;
        state.t141 = state.t14 & ~state.t141;

        state.t141 = state.t111 ^ state.t141;
        // t111 is repurposed as t38 | t60. t106 keeps the lanes of t6 outside that union. t138,
        // still t6 & t60, is XOR-ed with the union and then kept only where t14 is set and that
        // XOR is clear.
        state.t111 = state.t38 | state.t60;
        state.t106 = state.t6 & ~state.t111;
        state.t138 = state.t111 ^ state.t138;
        state.t138 = state.t14 & ~state.t138;

        // (t38 | t60) & ~t60 reduces to t38 & ~t60. Example: t38=1, t60=0 keeps 1, while t60=1
        // clears the lane whatever t38 is.
        state.t132 = state.t111 & ~state.t60;
        state.t132 = state.t6 & ~state.t132;
        state.t132 = state.t111 ^ state.t132;
        // t111 changes meaning again, to t38 & t60. The reads that follow (t97, t108, t92, t136
        // and the t30 mask below) all see this AND, not the OR above.
        state.t111 = state.t38 & state.t60;
        state.t97 = state.t111 ^ state.t6;

        state.t97 = state.t14 | state.t97;
        state.t108 = state.t60 & ~state.t111;
        state.t110 = state.t6 & ~state.t108;
        state.t66 = state.t110 & state.t14;
        state.t110 = state.t14 | state.t110;

        state.t110 = state.t159 ^ state.t110;
        state.t108 = state.t6 & ~state.t108;
        state.t108 = state.t111 ^ state.t108;
        state.t97 = state.t108 ^ state.t97;
        state.t92 = state.t111 ^ state.t92;

        state.t92 = state.t14 & state.t92;
        state.t92 = state.t159 ^ state.t92;
        // t159 becomes t38 ^ t60 after its old value was read into t110 and t92 above. It is then
        // XOR-ed with t6 and folded into t66.
        state.t159 = state.t38 ^ state.t60;
        state.t136 = state.t6 & ~state.t159;
        state.t136 = state.t111 ^ state.t136;

        state.t138 = state.t136 ^ state.t138;
        state.t159 = state.t159 ^ state.t6;
        state.t66 = state.t159 ^ state.t66;
        // A separate chain into t10. t157 mixes in t91, which is now t147 & t39, is widened by
        // t47, mixed with t109, masked by NOT t31 and combined with t145 before t10 takes it in.
        state.t157 = state.t91 ^ state.t157;
        state.t157 = state.t47 | state.t157;

        state.t157 = state.t109 ^ state.t157;
        state.t157 = state.t157 & ~state.t31;
        state.t157 = state.t145 ^ state.t157;
        state.t10 = state.t157 ^ state.t10;
        // t55 & ~(t55 & t1) equals t55 & ~t1, because the inner AND only clears lanes already set
        // in t55. Example: t55=1, t1=1 gives 0; t55=1, t1=0 gives 1.
        state.t147 = state.t55 & ~state.t147;

        state.t147 = state.t39 | state.t147;
        state.t147 = state.t154 ^ state.t147;
        state.t154 = state.t63 & ~state.t147;
        state.t154 = state.t160 ^ state.t154;
        state.t64 = state.t154 ^ state.t64;

        state.t147 = state.t147 & ~state.t63;
        state.t147 = state.t135 ^ state.t147;
        state.t70 = state.t147 ^ state.t70;
        state.t70 = state.t70 & ~state.t31;
        state.t70 = state.t64 ^ state.t70;

        // t8 is updated from t70 and is then read with t32 to build the products below. t70 is
        // reused at once as t8 & ~t32.
        state.t8 = state.t70 ^ state.t8;
        state.t70 = state.t8 & ~state.t32;
        state.t64 = state.t8 & state.t32;
        // Several words now hold identical values: t64, t154 and t157 are all t8 & t32; t70 and
        // t145 are both t8 & ~t32; t147 and t135 are both t64 & ~t24. Each copy is changed
        // differently later, so they cannot be merged without rewriting those later steps.
        state.t147 = state.t64 & ~state.t24;
        state.t135 = state.t64 & ~state.t24;

        state.t154 = state.t8 & state.t32;
        state.t160 = state.t8 & ~state.t32;
        // t32 ^ (t8 & ~t32) is t8 | t32. Example: t8=1, t32=0 gives 0 ^ 1 = 1; t8=0, t32=1 gives 1
        // ^ 0 = 1; both set gives 1 ^ 0 = 1; both clear gives 0.
        state.t160 = state.t32 ^ state.t160;
        state.t157 = state.t8 & state.t32;
        state.t145 = state.t8 & ~state.t32;

        // t109 = t9 & ~t1 is read here by t126 and further down by t67, before t109 is recomputed
        // from t17 and t1.
        state.t109 = state.t9 & ~state.t1;
        state.t126 = state.t109 ^ state.t126;
        state.t126 = state.t126 & ~state.t63;
        state.t126 = state.t121 ^ state.t126;
        state.t151 = state.t126 ^ state.t151;

        // t30 is updated from t151 and then drives a long run of products with t0 and t54. t89,
        // t132, t155 and t143 each take it in first.
        state.t30 = state.t151 ^ state.t30;
        state.t89 = state.t30 | state.t89;
        state.t89 = state.t120 ^ state.t89;
        state.t132 = state.t30 | state.t132;
        state.t132 = state.t108 ^ state.t132;

        state.t155 = state.t30 | state.t155;
        state.t155 = state.t97 ^ state.t155;
        state.t143 = state.t30 ^ state.t143;
        // t97 = t0 | t30, and t108 = t97 & ~t30 reduces to t0 & ~t30. Example: t0=1, t30=0 gives
        // 1; t0=1, t30=1 gives 0.
        state.t97 = state.t0 | state.t30;
        state.t108 = state.t97 & ~state.t30;

        state.t120 = state.t54 & ~state.t108;
        state.t120 = state.t0 ^ state.t120;
        state.t151 = state.t54 & ~state.t97;
        // t97 ^ (t54 & ~t97) equals t97 | t54, because the XOR only adds lanes where t97 is clear
        // and t54 is set.
        state.t151 = state.t97 ^ state.t151;
        state.t126 = state.t54 & ~state.t97;

        // t121 becomes t0 & t30. Three words, t91, t159 and t136, each start from t54 & t121 and
        // are finished differently.
        state.t121 = state.t0 & state.t30;
        state.t91 = state.t54 & state.t121;
        state.t91 = state.t0 ^ state.t91;
        state.t159 = state.t54 & state.t121;
        state.t136 = state.t54 & state.t121;
        state.t136 = state.t30 ^ state.t136;

        // t81 = t0 & ~t30 feeds several copies of t54 & t81 (t119, t87, t96, t163). t81 itself is
        // overwritten with that same product only as the last step of the group; doing it earlier
        // would change every copy that reads it.
        state.t81 = state.t0 & ~state.t30;
        state.t126 = state.t81 ^ state.t126;
        state.t119 = state.t54 & state.t81;
        state.t77 = state.t81 ^ state.t54;
        state.t87 = state.t54 & state.t81;

        state.t87 = state.t30 ^ state.t87;
        state.t96 = state.t54 & state.t81;
        state.t163 = state.t54 & state.t81;
        state.t163 = state.t121 ^ state.t163;
        state.t81 = state.t54 & state.t81;

        state.t111 = state.t111 & ~state.t30;
        state.t111 = state.t106 ^ state.t111;
        state.t106 = state.t54 & state.t30;
        state.t106 = state.t121 ^ state.t106;
        // t164 = t30 & ~t0 is the counterpart of t81, which is t0 & ~t30, so the two never share a
        // set lane.
        state.t164 = state.t30 & ~state.t0;

        state.t119 = state.t164 ^ state.t119;
        state.t164 = state.t54 & state.t164;
        state.t138 = state.t30 | state.t138;
        state.t138 = state.t141 ^ state.t138;
        state.t141 = state.t54 & state.t30;

        state.t141 = state.t0 ^ state.t141;
        state.t161 = state.t161 & ~state.t30;
        state.t161 = state.t92 ^ state.t161;
        state.t110 = state.t110 & ~state.t30;
        state.t110 = state.t66 ^ state.t110;

        // t66 becomes t0 ^ t30. t92, t164 and t96 read it before it is rewritten to t0 ^ (t54 &
        // ~t66), so that rewrite must stay last.
        state.t66 = state.t0 ^ state.t30;
        state.t92 = state.t54 & ~state.t66;
        state.t164 = state.t66 ^ state.t164;
        state.t96 = state.t66 ^ state.t96;
        state.t66 = state.t54 & ~state.t66;

        state.t66 = state.t0 ^ state.t66;
        state.t150 = state.t150 & ~state.t30;
        state.t150 = state.t83 ^ state.t150;
        // A chain ending in t40. t109, still t9 & ~t1, is folded into t67, t67 into t122 and t122
        // into t95. t95 is then masked by t33, mixed with t13 and XOR-ed into t40.
        state.t67 = state.t109 ^ state.t67;
        state.t122 = state.t67 ^ state.t122;

        state.t95 = state.t122 ^ state.t95;
        state.t95 = state.t33 & ~state.t95;
        state.t95 = state.t13 ^ state.t95;
        state.t40 = state.t95 ^ state.t40;
        // With t40 updated, t95 and t13 both become t24 & ~t40, and t122 and t67 both become t40 |
        // t24. These names are now fresh products of t24 and t40.
        state.t95 = state.t24 & ~state.t40;

        state.t13 = state.t24 & ~state.t40;
        state.t122 = state.t40 | state.t24;
        state.t67 = state.t40 | state.t24;
        // t1 ^ (t17 | t1) equals t17 & ~t1. Example: t17=1, t1=0 gives 0 ^ 1 = 1; t17=1, t1=1
        // gives 1 ^ 1 = 0.
        state.t109 = state.t17 | state.t1;
        state.t109 = state.t1 ^ state.t109;

        state.t109 = state.t109 & state.t25;
        state.t109 = state.t156 ^ state.t109;
        state.t90 = state.t109 ^ state.t90;
        state.t90 = state.t33 & ~state.t90;
        state.t90 = state.t148 ^ state.t90;

        // t12 takes the new t90 and is not written again in this method. Later it serves as the
        // mask for the t149, t96, t98 and t100 chains.
        state.t12 = state.t90 ^ state.t12;
        // A chain ending in t37. t104 is narrowed by NOT t2, which still holds its incoming value
        // because t2 is updated much later. It is then mixed with t139, folded into t80, widened
        // by t56 and combined with t124.
        state.t104 = state.t104 & ~state.t2;
        state.t104 = state.t139 ^ state.t104;
        state.t80 = state.t104 ^ state.t80;
        state.t80 = state.t56 | state.t80;
        state.t80 = state.t124 ^ state.t80;

        // t37 acts as a selector for a bank of words. Each word is kept where t37 is set (t37 &
        // tX), or where t37 is set and tX is clear (t37 & ~tX), and then XOR-ed with a partner
        // word. The pattern resumes later for t115, t118, t107, t117, t127, t93 and t113, so all
        // of them must run after this update of t37.
        state.t37 = state.t80 ^ state.t37;
        state.t68 = state.t37 & state.t68;
        state.t68 = state.t18 ^ state.t68;
        state.t68 = state.t68 | state.t61;
        // t18 and, a few steps on, t75 are both built from the product t37 & t75. Taking t18 first
        // lets it read the incoming t75 before t75 is replaced.
        state.t18 = state.t37 & state.t75;
        state.t18 = state.t65 ^ state.t18;

        state.t18 = state.t130 | state.t18;
        state.t140 = state.t37 & state.t140;
        state.t140 = state.t94 ^ state.t140;
        state.t78 = state.t37 & ~state.t78;
        state.t78 = state.t128 ^ state.t78;

        state.t74 = state.t37 & state.t74;
        state.t74 = state.t76 ^ state.t74;
        state.t74 = state.t74 | state.t61;
        state.t76 = state.t37 & ~state.t118;
        state.t76 = state.t79 ^ state.t76;
        state.t18 = state.t76 ^ state.t18;

        state.t75 = state.t37 & state.t75;
        state.t75 = state.t144 ^ state.t75;
        state.t75 = state.t130 | state.t75;
        state.t125 = state.t37 & state.t125;
        state.t125 = state.t71 ^ state.t125;

        state.t125 = state.t125 & ~state.t61;
        state.t84 = state.t37 & ~state.t84;
        state.t84 = state.t69 ^ state.t84;
        state.t68 = state.t84 ^ state.t68;
        // t16 takes in the result and is then combined with t8, t32, t24 and t0. t68 is reused at
        // once as t32 & t16.
        state.t16 = state.t68 ^ state.t16;

        state.t68 = state.t32 & state.t16;
        state.t157 = state.t68 ^ state.t157;
        state.t157 = state.t24 | state.t157;
        state.t84 = state.t32 & ~state.t68;
        state.t84 = state.t8 & ~state.t84;

        state.t84 = state.t68 ^ state.t84;
        state.t69 = state.t8 & state.t68;
        state.t71 = state.t8 & state.t16;
        state.t144 = state.t71 & ~state.t24;
        state.t144 = state.t160 ^ state.t144;

        state.t71 = state.t24 | state.t71;
        // t76 = t8 ^ (t32 & ~t16) is then folded into t135 and masked by NOT t0. Just below, t79
        // starts as the mirror product t16 & ~t32.
        state.t76 = state.t32 & ~state.t16;
        state.t76 = state.t76 ^ state.t8;
        state.t135 = state.t76 ^ state.t135;
        state.t135 = state.t135 & ~state.t0;

        state.t79 = state.t16 & ~state.t32;
        state.t128 = state.t8 & state.t79;
        state.t128 = state.t68 ^ state.t128;
        state.t128 = state.t24 | state.t128;
        state.t128 = state.t84 ^ state.t128;

        state.t154 = state.t79 ^ state.t154;
        state.t84 = state.t154 & ~state.t24;
        state.t84 = state.t70 ^ state.t84;
        state.t84 = state.t84 & ~state.t0;
        state.t84 = state.t144 ^ state.t84;

        state.t154 = state.t24 & ~state.t154;
        state.t154 = state.t70 ^ state.t154;
        state.t154 = state.t0 | state.t154;
        state.t144 = state.t79 & ~state.t0;
        state.t79 = state.t79 | state.t24;

        // t68 now means t16 | t32, and t94 = t68 & ~t32 reduces to t16 & ~t32, the lanes t79 held
        // before it was widened by t24.
        state.t68 = state.t16 | state.t32;
        state.t94 = state.t68 ^ state.t8;
        state.t157 = state.t94 ^ state.t157;
        state.t94 = state.t68 & ~state.t32;
        state.t145 = state.t94 ^ state.t145;

        state.t65 = state.t145 | state.t24;
        state.t65 = state.t64 ^ state.t65;
        state.t65 = state.t65 & ~state.t0;
        state.t145 = state.t145 | state.t24;
        state.t145 = state.t76 ^ state.t145;

        state.t154 = state.t145 ^ state.t154;
        state.t145 = state.t8 & ~state.t68;
        state.t145 = state.t68 ^ state.t145;
        state.t145 = state.t24 & ~state.t145;
        state.t145 = state.t160 ^ state.t145;

        state.t144 = state.t145 ^ state.t144;
        // t145 is reused as t16 ^ t32. t160, t71, t147 and t69 all read it before t145 is next
        // overwritten.
        state.t145 = state.t16 ^ state.t32;
        state.t160 = state.t8 & state.t145;
        state.t160 = state.t94 ^ state.t160;
        state.t79 = state.t160 ^ state.t79;

        state.t79 = state.t79 & ~state.t0;
        state.t79 = state.t128 ^ state.t79;
        state.t71 = state.t145 ^ state.t71;
        state.t135 = state.t71 ^ state.t135;
        state.t147 = state.t145 ^ state.t147;

        state.t147 = state.t0 | state.t147;
        state.t147 = state.t157 ^ state.t147;
        state.t69 = state.t145 ^ state.t69;
        state.t69 = state.t24 & state.t69;
        state.t69 = state.t70 ^ state.t69;

        state.t65 = state.t69 ^ state.t65;
        // The t37 selection resumes for t115, t118, t107 and t117, and their results flow into
        // t75, t22 and t62.
        state.t115 = state.t37 & state.t115;
        state.t115 = state.t131 ^ state.t115;
        state.t75 = state.t115 ^ state.t75;
        state.t118 = state.t37 & ~state.t118;

        state.t118 = state.t133 ^ state.t118;
        state.t118 = state.t118 | state.t130;
        state.t107 = state.t37 & ~state.t107;
        state.t107 = state.t114 ^ state.t107;
        state.t107 = state.t107 & ~state.t61;

        state.t107 = state.t78 ^ state.t107;
        // t22 is updated and then gates t111, t89, t132 and t161. Each is rebuilt as a mask
        // against t22 and folded into t29, t33, t51 and t55 in that order.
        state.t22 = state.t107 ^ state.t22;
        state.t111 = state.t22 & ~state.t111;
        state.t111 = state.t110 ^ state.t111;
        state.t29 = state.t111 ^ state.t29;

        state.t89 = state.t89 & state.t22;
        state.t89 = state.t150 ^ state.t89;
        state.t33 = state.t89 ^ state.t33;
        state.t132 = state.t22 & ~state.t132;
        state.t132 = state.t138 ^ state.t132;

        state.t51 = state.t132 ^ state.t51;
        state.t161 = state.t22 & ~state.t161;
        state.t161 = state.t155 ^ state.t161;
        state.t55 = state.t161 ^ state.t55;
        state.t117 = state.t37 & ~state.t117;

        state.t117 = state.t142 ^ state.t117;
        state.t118 = state.t117 ^ state.t118;
        // t59 & t118 selects lanes before the XOR with t75. The result is folded into t62, which
        // then acts as the selector for the next long block.
        state.t117 = state.t59 & state.t118;
        state.t117 = state.t75 ^ state.t117;
        state.t62 = state.t117 ^ state.t62;

        // Many words are rebuilt against the new t62 in the forms t62 | tX, tX & ~t62 or t62 &
        // ~tX, often followed by a t38 mask and a t46 term. Their combinations reach t11, t31, t9,
        // t27, t41 and t61.
        state.t117 = state.t163 & ~state.t62;
        state.t117 = state.t66 ^ state.t117;
        state.t117 = state.t38 & ~state.t117;
        state.t66 = state.t120 & ~state.t62;
        state.t66 = state.t136 ^ state.t66;

        state.t97 = state.t97 & ~state.t62;
        state.t97 = state.t91 ^ state.t97;
        state.t97 = state.t38 & ~state.t97;
        state.t87 = state.t87 & ~state.t62;
        state.t87 = state.t120 ^ state.t87;

        state.t91 = state.t62 & ~state.t119;
        state.t91 = state.t121 ^ state.t91;
        state.t151 = state.t151 & ~state.t62;
        state.t151 = state.t30 ^ state.t151;
        state.t97 = state.t151 ^ state.t97;

        state.t97 = state.t46 | state.t97;
        state.t151 = state.t120 & ~state.t62;
        state.t151 = state.t163 ^ state.t151;
        state.t151 = state.t38 & state.t151;
        state.t141 = state.t62 | state.t141;
        state.t141 = state.t77 ^ state.t141;

        state.t151 = state.t141 ^ state.t151;
        state.t97 = state.t151 ^ state.t97;
        state.t11 = state.t97 ^ state.t11;
        state.t65 = state.t65 & ~state.t62;
        state.t65 = state.t154 ^ state.t65;

        state.t31 = state.t65 ^ state.t31;
        // Masks of the updated t31 and t55. t97 = (t31 | t55) & ~t55 leaves t31 & ~t55, the same
        // value t77 gets. t141 = t55 & ~(t55 & t31) equals t142, t55 & ~t31. Example: t31=1, t55=0
        // sets t97 and t77 only.
        state.t65 = state.t31 | state.t55;
        state.t97 = state.t65 & ~state.t55;
        state.t151 = state.t55 & state.t31;
        state.t141 = state.t55 & ~state.t151;

        state.t77 = state.t31 & ~state.t55;
        state.t136 = state.t31 ^ state.t55;
        state.t142 = state.t55 & ~state.t31;
        state.t96 = state.t96 & ~state.t62;
        state.t96 = state.t108 ^ state.t96;

        state.t108 = state.t62 | state.t164;
        state.t108 = state.t126 ^ state.t108;
        state.t108 = state.t38 & ~state.t108;
        state.t108 = state.t87 ^ state.t108;
        state.t84 = state.t62 | state.t84;

        state.t84 = state.t135 ^ state.t84;
        state.t84 = state.t84 ^ state.t130;
        state.t135 = state.t62 & ~state.t0;
        state.t135 = state.t163 ^ state.t135;
        state.t135 = state.t38 & state.t135;

        state.t135 = state.t91 ^ state.t135;
        state.t135 = state.t46 | state.t135;
        state.t135 = state.t108 ^ state.t135;
        state.t9 = state.t135 ^ state.t9;
        state.t159 = state.t159 & ~state.t62;

        state.t159 = state.t81 ^ state.t159;
        state.t159 = state.t38 & ~state.t159;
        state.t159 = state.t66 ^ state.t159;
        state.t106 = state.t62 | state.t106;
        state.t106 = state.t119 ^ state.t106;

        state.t117 = state.t106 ^ state.t117;
        state.t79 = state.t62 & ~state.t79;
        state.t79 = state.t154 ^ state.t79;
        state.t27 = state.t79 ^ state.t27;
        state.t79 = state.t0 & ~state.t62;

        state.t79 = state.t143 ^ state.t79;
        state.t79 = state.t38 & ~state.t79;
        state.t144 = state.t144 & ~state.t62;
        state.t144 = state.t147 ^ state.t144;
        state.t41 = state.t144 ^ state.t41;

        // Five words (t144, t147, t154, t119, t66) receive the same product t33 & t41. t106
        // becomes t41 ^ (t33 & ~t41), which is t41 | t33. Example: t41=0, t33=1 gives 0 ^ 1 = 1.
        state.t144 = state.t33 & state.t41;
        state.t147 = state.t33 & state.t41;
        state.t143 = state.t33 & ~state.t41;
        state.t154 = state.t33 & state.t41;
        state.t106 = state.t33 & ~state.t41;

        state.t106 = state.t41 ^ state.t106;
        state.t119 = state.t33 & state.t41;
        state.t66 = state.t33 & state.t41;
        state.t120 = state.t62 | state.t120;
        state.t120 = state.t92 ^ state.t120;

        state.t79 = state.t120 ^ state.t79;
        state.t79 = state.t79 & ~state.t46;
        state.t79 = state.t159 ^ state.t79;
        // t61 is updated, and t79 is reused at once as t61 ^ t31. Later, once t23 is available,
        // t79 is narrowed by NOT t23.
        state.t61 = state.t79 ^ state.t61;
        state.t79 = state.t61 ^ state.t31;

        state.t121 = state.t62 | state.t121;
        state.t121 = state.t164 ^ state.t121;
        state.t121 = state.t38 & ~state.t121;
        state.t121 = state.t96 ^ state.t121;
        state.t121 = state.t46 | state.t121;

        state.t121 = state.t117 ^ state.t121;
        // t121 ends its chain XOR-ed with t59. t118 is then widened by t59 and mixed with t75
        // before feeding t52.
        state.t121 = state.t121 ^ state.t59;
        state.t118 = state.t118 | state.t59;
        state.t118 = state.t75 ^ state.t118;
        state.t52 = state.t118 ^ state.t52;

        // From here t28, t36, t44 and the updated t52 are combined. t75 = t52 & ~t28, and t117 =
        // t52 & ~t75 reduces to t52 & t28. Example: t52=1, t28=1 gives t75=0 and t117=1; t52=1,
        // t28=0 gives t75=1 and t117=0.
        state.t118 = state.t28 | state.t52;
        state.t118 = state.t36 & ~state.t118;
        state.t118 = state.t52 ^ state.t118;
        state.t75 = state.t52 & ~state.t28;
        state.t117 = state.t52 & ~state.t75;

        state.t96 = state.t44 | state.t117;
        state.t164 = state.t36 & state.t75;
        state.t164 = state.t75 ^ state.t164;
        state.t152 = state.t75 ^ state.t152;
        state.t152 = state.t152 & ~state.t44;
        state.t152 = state.t123 ^ state.t152;

        // Products in this group are masked by t6 and then by t60 or NOT t60 before they reach t3,
        // t5, t23 and t17. t60 was updated earlier in this method, and t6 is rewritten only near
        // its end.
        state.t152 = state.t6 & state.t152;
        state.t159 = state.t36 & state.t75;
        state.t129 = state.t75 ^ state.t129;
        state.t152 = state.t129 ^ state.t152;
        state.t152 = state.t152 & ~state.t60;

        state.t129 = state.t36 & ~state.t52;
        state.t102 = state.t52 ^ state.t102;
        state.t102 = state.t102 & ~state.t44;
        state.t102 = state.t52 ^ state.t102;
        state.t102 = state.t6 & state.t102;

        state.t102 = state.t118 ^ state.t102;
        state.t102 = state.t60 | state.t102;
        state.t118 = state.t52 & ~state.t44;
        state.t118 = state.t164 ^ state.t118;
        state.t118 = state.t6 & state.t118;

        state.t118 = state.t112 ^ state.t118;
        state.t118 = state.t60 | state.t118;
        state.t112 = state.t28 & ~state.t52;
        state.t120 = state.t36 & ~state.t112;
        state.t120 = state.t52 ^ state.t120;

        state.t120 = state.t44 | state.t120;
        state.t120 = state.t159 ^ state.t120;
        state.t120 = state.t6 & state.t120;
        state.t159 = state.t36 & ~state.t112;
        state.t159 = state.t159 & ~state.t44;

        state.t92 = state.t112 & ~state.t44;
        state.t112 = state.t36 & state.t112;
        state.t112 = state.t28 ^ state.t112;
        state.t112 = state.t112 & state.t44;
        state.t112 = state.t6 & ~state.t112;

        state.t81 = state.t28 & state.t52;
        state.t135 = state.t36 & state.t81;
        state.t135 = state.t52 ^ state.t135;
        state.t135 = state.t135 & ~state.t44;
        state.t135 = state.t164 ^ state.t135;

        state.t135 = state.t6 & ~state.t135;
        state.t81 = state.t81 ^ state.t36;
        state.t81 = state.t81 & state.t44;
        state.t81 = state.t123 ^ state.t81;
        state.t81 = state.t6 & state.t81;

        // t123 = t28 ^ t52 is read by t164, t96, t129, t117 and the two t36 masks below. Later it
        // is reused for an unrelated product of t4 and t42.
        state.t123 = state.t28 ^ state.t52;
        state.t164 = state.t36 & ~state.t123;
        state.t164 = state.t117 ^ state.t164;
        state.t96 = state.t164 ^ state.t96;
        state.t81 = state.t96 ^ state.t81;

        state.t96 = state.t123 ^ state.t36;
        state.t164 = state.t96 ^ state.t44;
        state.t112 = state.t164 ^ state.t112;
        state.t102 = state.t112 ^ state.t102;
        // t3 takes its new value here, and t106 and t102 read it at once. t3 later pairs with t35
        // for another set of masks.
        state.t3 = state.t102 ^ state.t3;

        state.t106 = state.t106 & ~state.t3;
        state.t102 = state.t3 & state.t33;
        state.t129 = state.t123 ^ state.t129;
        state.t159 = state.t129 ^ state.t159;
        state.t135 = state.t159 ^ state.t135;

        state.t118 = state.t135 ^ state.t118;
        state.t5 = state.t118 ^ state.t5;
        // Masks of t5 and t51: t118 = t5 ^ t51, t135 = t5 | t51, t159 and t129 both t5 & ~t51,
        // t112 = t5 & t51, and t164 = t51 & ~t112, which is t51 & ~t5. Example: t5=1, t51=0 sets
        // t159 and t129; t5=0, t51=1 sets t164. These stay intact until the new t43 is combined
        // with them.
        state.t118 = state.t5 ^ state.t51;
        state.t135 = state.t5 | state.t51;
        state.t159 = state.t135 & ~state.t51;

        state.t129 = state.t5 & ~state.t51;
        state.t112 = state.t51 & state.t5;
        state.t164 = state.t51 & ~state.t112;
        state.t117 = state.t36 & state.t123;
        state.t117 = state.t75 ^ state.t117;

        state.t92 = state.t117 ^ state.t92;
        state.t117 = state.t6 & state.t92;
        state.t117 = state.t92 ^ state.t117;
        state.t117 = state.t60 | state.t117;
        state.t117 = state.t81 ^ state.t117;

        state.t23 = state.t117 ^ state.t23;
        state.t79 = state.t79 & ~state.t23;
        state.t117 = state.t36 & ~state.t123;
        state.t117 = state.t123 ^ state.t117;
        state.t117 = state.t44 | state.t117;

        state.t117 = state.t96 ^ state.t117;
        state.t120 = state.t117 ^ state.t120;
        state.t152 = state.t120 ^ state.t152;
        state.t17 = state.t152 ^ state.t17;
        // The t37 selection is applied once more, to t127, and reaches t4 through t125. t4 then
        // drives the masks against t26, t42 and t58 that follow.
        state.t127 = state.t37 & ~state.t127;

        state.t127 = state.t82 ^ state.t127;
        state.t125 = state.t127 ^ state.t125;
        state.t4 = state.t125 ^ state.t4;
        state.t149 = state.t4 | state.t149;
        state.t149 = state.t153 ^ state.t149;

        state.t149 = state.t12 & ~state.t149;
        // t153 = t26 & t4, and t125 = t4 & ~t153, which is t4 & ~t26. t125 is XOR-ed into t73
        // before it becomes t125 ^ t42, so t73 reads the earlier value.
        state.t153 = state.t26 & state.t4;
        state.t125 = state.t4 & ~state.t153;
        state.t127 = state.t42 | state.t125;
        state.t127 = state.t153 ^ state.t127;

        state.t82 = state.t58 | state.t127;
        state.t152 = state.t58 | state.t125;
        state.t73 = state.t125 ^ state.t73;
        state.t125 = state.t125 ^ state.t42;
        // t42 | t153 is computed three times, for t120, again for t120 and for t117. Each result
        // is changed in between, so a single shared word would lose the earlier value.
        state.t120 = state.t42 | state.t153;

        state.t120 = state.t4 ^ state.t120;
        state.t99 = state.t153 ^ state.t99;
        state.t99 = state.t58 | state.t99;
        state.t99 = state.t120 ^ state.t99;
        state.t120 = state.t42 | state.t153;

        state.t120 = state.t153 ^ state.t120;
        state.t120 = state.t58 | state.t120;
        state.t117 = state.t42 | state.t153;
        state.t96 = state.t101 & state.t4;
        state.t96 = state.t158 ^ state.t96;

        state.t96 = state.t12 & ~state.t96;
        state.t123 = state.t4 & ~state.t42;
        state.t81 = state.t58 | state.t123;
        state.t81 = state.t125 ^ state.t81;
        state.t101 = state.t101 & ~state.t4;

        state.t101 = state.t137 ^ state.t101;
        state.t149 = state.t101 ^ state.t149;
        state.t158 = state.t4 | state.t158;
        state.t158 = state.t116 ^ state.t158;
        state.t116 = state.t26 & ~state.t4;

        state.t103 = state.t4 | state.t103;
        state.t103 = state.t146 ^ state.t103;
        state.t96 = state.t103 ^ state.t96;
        state.t134 = state.t134 & state.t4;
        state.t134 = state.t137 ^ state.t134;

        // t137 becomes t26 ^ t4 after its old value was read into t101 and t134. It feeds t117,
        // t103, t101 and the t100 chain.
        state.t137 = state.t26 ^ state.t4;
        state.t117 = state.t137 ^ state.t117;
        state.t117 = state.t117 & ~state.t58;
        state.t103 = state.t137 & ~state.t42;
        state.t101 = state.t42 | state.t137;

        state.t101 = state.t116 ^ state.t101;
        state.t72 = state.t101 ^ state.t72;
        state.t101 = state.t137 & ~state.t42;
        state.t101 = state.t26 ^ state.t101;
        state.t98 = state.t98 & ~state.t4;

        state.t98 = state.t146 ^ state.t98;
        state.t98 = state.t12 & state.t98;
        state.t98 = state.t158 ^ state.t98;
        state.t158 = state.t58 & ~state.t98;
        state.t158 = state.t149 ^ state.t158;

        state.t63 = state.t158 ^ state.t63;
        state.t98 = state.t98 & ~state.t58;
        state.t98 = state.t149 ^ state.t98;
        state.t53 = state.t98 ^ state.t53;
        // t98, t149 and t158 all start as t53 | t29. t158 = t29 ^ (t53 | t29) is t53 & ~t29.
        // Example: t53=1, t29=0 gives 0 ^ 1 = 1; t53=1, t29=1 gives 1 ^ 1 = 0.
        state.t98 = state.t53 | state.t29;

        state.t149 = state.t53 | state.t29;
        state.t158 = state.t53 | state.t29;
        state.t158 = state.t29 ^ state.t158;
        state.t146 = state.t29 ^ state.t53;
        state.t100 = state.t100 & ~state.t4;

        state.t100 = state.t162 ^ state.t100;
        state.t100 = state.t12 & state.t100;
        state.t100 = state.t134 ^ state.t100;
        state.t134 = state.t58 | state.t100;
        state.t134 = state.t96 ^ state.t134;

        state.t35 = state.t134 ^ state.t35;
        // Masks of t3 and t35: t134 = t3 & ~t35, t162 = t3 & ~t134 (that is, t3 & t35), t116 = t35
        // & t3, t125 = t35 & ~t3, t92 = t3 | t125 (that is, t3 | t35), t91 = t35 ^ t3 and t163 =
        // t35 | t3. t75 and t108 both get t125 & t11, t87 and t126 both get t11 & ~t163, and t161
        // gets t163 & t11.
        state.t134 = state.t3 & ~state.t35;
        state.t162 = state.t3 & ~state.t134;
        state.t116 = state.t35 & state.t3;
        state.t125 = state.t35 & ~state.t3;
        state.t92 = state.t3 | state.t125;

        state.t75 = state.t125 & state.t11;
        state.t108 = state.t125 & state.t11;
        state.t91 = state.t35 ^ state.t3;
        state.t163 = state.t35 | state.t3;

        state.t87 = state.t11 & ~state.t163;
        state.t126 = state.t11 & ~state.t163;
        state.t161 = state.t163 & state.t11;
        // t100 was already used to derive t35 through t134. Only now is it narrowed by t58 and
        // folded into t49, after which the name is reused.
        state.t100 = state.t100 & state.t58;

        state.t100 = state.t96 ^ state.t100;
        state.t49 = state.t100 ^ state.t49;
        state.t100 = state.t4 & ~state.t42;
        state.t100 = state.t137 ^ state.t100;
        state.t120 = state.t100 ^ state.t120;

        // t100 is reused as t4 & ~t26. t96 and t155 both take t100 & ~t42, and t100 ^ that leaves
        // t100 & t42 in t155. Example: t4=1, t26=0, t42=1 gives a mask of 0 and t155 = 1 ^ 0 = 1.
        state.t100 = state.t4 & ~state.t26;
        state.t96 = state.t100 & ~state.t42;
        state.t96 = state.t153 ^ state.t96;
        state.t155 = state.t100 & ~state.t42;
        state.t155 = state.t100 ^ state.t155;
        state.t117 = state.t155 ^ state.t117;

        state.t100 = state.t100 & ~state.t42;
        state.t100 = state.t137 ^ state.t100;
        state.t82 = state.t100 ^ state.t82;
        state.t100 = state.t4 & ~state.t42;
        state.t100 = state.t153 ^ state.t100;
        state.t100 = state.t100 & ~state.t58;

        // t153 changes from t26 & t4 to t4 | t26. t123 = t153 ^ (t42 | t153) then equals t42 &
        // ~t153, which is set only where t42 is set and both t4 and t26 are clear.
        state.t153 = state.t4 | state.t26;
        state.t100 = state.t153 ^ state.t100;
        state.t137 = state.t153 & ~state.t42;
        state.t137 = state.t153 ^ state.t137;
        state.t137 = state.t58 & state.t137;

        state.t137 = state.t123 ^ state.t137;
        state.t123 = state.t42 | state.t153;
        state.t123 = state.t153 ^ state.t123;
        state.t155 = state.t58 | state.t123;
        state.t155 = state.t127 ^ state.t155;

        state.t152 = state.t123 ^ state.t152;
        state.t127 = state.t123 & state.t58;
        // t132 = (t4 | t26) & ~t4 is t26 & ~t4. It feeds t85 and t127 before being widened by t58
        // itself.
        state.t132 = state.t153 & ~state.t4;
        state.t85 = state.t132 ^ state.t85;
        state.t127 = state.t132 ^ state.t127;

        state.t132 = state.t58 | state.t132;
        state.t132 = state.t123 ^ state.t132;
        state.t103 = state.t153 ^ state.t103;
        state.t103 = state.t58 | state.t103;
        state.t103 = state.t73 ^ state.t103;

        // t93 is the last word selected by t37 before t2 is updated. From here t2 is combined with
        // t26, t40, t24, t10 and t32 in a dense run of masks.
        state.t93 = state.t37 & ~state.t93;
        state.t93 = state.t88 ^ state.t93;
        state.t74 = state.t93 ^ state.t74;
        state.t2 = state.t74 ^ state.t2;
        state.t74 = state.t26 & ~state.t2;

        state.t74 = state.t2 ^ state.t74;
        state.t93 = state.t2 & ~state.t40;
        state.t88 = state.t2 ^ state.t40;
        // t73 = t2 & ~t24, and t153 = t73 & ~t40 narrows further to lanes where t2 is set and both
        // t24 and t40 are clear.
        state.t73 = state.t2 & ~state.t24;
        state.t153 = state.t73 & ~state.t40;

        state.t122 = state.t73 ^ state.t122;
        state.t122 = state.t32 & ~state.t122;
        state.t73 = state.t2 & ~state.t10;
        state.t123 = state.t40 | state.t2;
        // t138 = t24 & t2, so t150 = t2 & ~t138 is t2 & ~t24. t110 and t111 then split t40 | t150
        // by t32.
        state.t138 = state.t24 & state.t2;

        state.t89 = state.t138 & ~state.t40;
        state.t153 = state.t138 ^ state.t153;
        state.t153 = state.t32 | state.t153;
        state.t123 = state.t138 ^ state.t123;
        state.t123 = state.t123 ^ state.t32;

        state.t150 = state.t2 & ~state.t138;
        state.t111 = state.t40 | state.t150;
        state.t110 = state.t111 & ~state.t32;
        state.t111 = state.t111 | state.t32;
        state.t93 = state.t150 ^ state.t93;

        state.t107 = state.t138 & ~state.t32;
        state.t78 = state.t2 & ~state.t32;
        // t114 = t24 & ~t2 is used by t115, t131 and t95 before it is reused as t24 | t2. t115 and
        // t131 start as the same product, t114 & ~t40.
        state.t114 = state.t24 & ~state.t2;
        state.t115 = state.t114 & ~state.t40;
        state.t131 = state.t114 & ~state.t40;
        state.t131 = state.t2 ^ state.t131;
        state.t131 = state.t32 & state.t131;

        state.t131 = state.t150 ^ state.t131;
        state.t95 = state.t114 ^ state.t95;
        state.t95 = state.t95 & ~state.t32;
        state.t114 = state.t24 | state.t2;
        state.t115 = state.t114 ^ state.t115;

        state.t78 = state.t115 ^ state.t78;
        state.t115 = state.t40 | state.t114;
        state.t115 = state.t138 ^ state.t115;
        state.t115 = state.t115 | state.t32;
        state.t115 = state.t114 ^ state.t115;

        state.t114 = state.t40 | state.t114;
        state.t122 = state.t114 ^ state.t122;
        state.t107 = state.t114 ^ state.t107;
        state.t114 = state.t114 | state.t32;
        state.t138 = state.t2 & ~state.t40;

        state.t69 = state.t138 & ~state.t32;
        state.t69 = state.t88 ^ state.t69;
        // t88 = t24 ^ t2 replaces the earlier t2 ^ t40 held under that name, whose last read was
        // into t69. Its final step below makes it t24 ^ t2 ^ t40.
        state.t88 = state.t24 ^ state.t2;
        state.t70 = state.t40 | state.t88;
        state.t70 = state.t70 | state.t32;

        state.t145 = state.t40 | state.t88;
        state.t145 = state.t2 ^ state.t145;
        state.t70 = state.t145 ^ state.t70;
        state.t13 = state.t88 ^ state.t13;
        state.t114 = state.t13 ^ state.t114;

        state.t13 = state.t88 & ~state.t40;
        state.t13 = state.t32 & state.t13;
        state.t13 = state.t138 ^ state.t13;
        state.t67 = state.t88 ^ state.t67;
        state.t95 = state.t67 ^ state.t95;

        state.t89 = state.t88 ^ state.t89;
        state.t153 = state.t89 ^ state.t153;
        state.t88 = state.t88 ^ state.t40;
        state.t110 = state.t88 ^ state.t110;
        // t113 is kept where t37 is clear, unlike the words above that are kept where t37 is set.
        // Through t130 and t140 it reaches t34.
        state.t113 = state.t113 & ~state.t37;

        state.t113 = state.t133 ^ state.t113;
        state.t130 = state.t113 & ~state.t130;
        state.t130 = state.t140 ^ state.t130;
        state.t140 = state.t59 & state.t130;
        state.t140 = state.t18 ^ state.t140;

        // t34 is updated and then combined with t2, t26 and t10. The products are gated by t86 and
        // t105 before they reach t47, t21, t39, t43 and t45.
        state.t34 = state.t140 ^ state.t34;

        state.t103 = state.t34 | state.t103;
        state.t103 = state.t85 ^ state.t103;
        state.t132 = state.t132 & ~state.t34;
        state.t132 = state.t127 ^ state.t132;
        state.t132 = state.t50 & ~state.t132;

        state.t127 = state.t26 & state.t34;
        state.t85 = state.t127 & ~state.t10;
        // t140 = t34 | t2, and t133 = t140 & ~t2 is t34 & ~t2. t88, t89 and t133 all start as t26
        // & ~t133 and are finished differently.
        state.t140 = state.t34 | state.t2;
        state.t113 = state.t140 | state.t10;
        state.t133 = state.t140 & ~state.t2;

        state.t88 = state.t26 & ~state.t133;
        state.t89 = state.t26 & ~state.t133;
        state.t133 = state.t26 & ~state.t133;
        state.t133 = state.t2 ^ state.t133;
        state.t133 = state.t133 & ~state.t10;
        state.t67 = state.t26 & ~state.t140;
        state.t67 = state.t10 | state.t67;
        state.t138 = state.t2 & state.t34;
        state.t89 = state.t138 ^ state.t89;
        state.t145 = state.t89 & ~state.t10;

        state.t157 = state.t2 & ~state.t138;
        state.t71 = state.t26 & state.t138;
        state.t71 = state.t138 ^ state.t71;
        state.t113 = state.t71 ^ state.t113;
        state.t152 = state.t152 & ~state.t34;
        state.t152 = state.t81 ^ state.t152;

        state.t152 = state.t50 & ~state.t152;
        state.t152 = state.t103 ^ state.t152;
        state.t47 = state.t152 ^ state.t47;
        // t152 is reused as t47 & t65 right after t47 is updated. It is finished only later, once
        // t39 is known.
        state.t152 = state.t47 & state.t65;
        state.t101 = state.t101 & ~state.t34;

        state.t101 = state.t137 ^ state.t101;
        state.t101 = state.t50 & ~state.t101;
        state.t137 = state.t34 & ~state.t2;
        state.t103 = state.t26 & state.t137;
        state.t103 = state.t138 ^ state.t103;

        state.t85 = state.t103 ^ state.t85;
        state.t85 = state.t86 & state.t85;
        state.t85 = state.t113 ^ state.t85;
        state.t85 = state.t85 & ~state.t105;
        state.t103 = state.t86 & state.t103;

        state.t113 = state.t26 & state.t137;
        state.t113 = state.t140 ^ state.t113;
        state.t113 = state.t113 | state.t10;
        state.t113 = state.t74 ^ state.t113;

        state.t113 = state.t86 & ~state.t113;
        state.t96 = state.t34 | state.t96;
        state.t96 = state.t120 ^ state.t96;
        state.t101 = state.t96 ^ state.t101;
        state.t21 = state.t101 ^ state.t21;

        // t101 = t5 ^ t21 is overwritten at once with t29 & ~t101, the same value t96 receives.
        // t120 = t5 ^ (t21 & ~t5) is t5 | t21. Example: t5=0, t21=1 gives 0 ^ 1 = 1.
        state.t101 = state.t5 ^ state.t21;
        state.t96 = state.t29 & ~state.t101;
        state.t101 = state.t29 & ~state.t101;
        state.t120 = state.t21 & ~state.t5;
        state.t120 = state.t5 ^ state.t120;
        state.t74 = state.t26 & ~state.t34;

        state.t74 = state.t138 ^ state.t74;
        state.t145 = state.t74 ^ state.t145;
        state.t145 = state.t86 & ~state.t145;
        state.t74 = state.t26 & ~state.t34;
        state.t74 = state.t2 ^ state.t74;

        state.t74 = state.t74 & ~state.t10;
        state.t74 = state.t89 ^ state.t74;
        state.t74 = state.t86 & state.t74;
        // t89 = t2 & ~t34 is read by t138 and t140. It is then narrowed in place to t26 & t89 and
        // finally reused as t34 ^ t2.
        state.t89 = state.t2 & ~state.t34;
        state.t138 = state.t26 & state.t89;

        state.t138 = state.t34 ^ state.t138;
        state.t138 = state.t138 | state.t10;
        state.t140 = state.t89 ^ state.t26;
        state.t81 = state.t10 & state.t140;
        state.t81 = state.t127 ^ state.t81;

        state.t81 = state.t86 & state.t81;
        state.t127 = state.t140 & ~state.t10;
        state.t73 = state.t140 ^ state.t73;
        state.t74 = state.t73 ^ state.t74;
        state.t74 = state.t74 & ~state.t105;

        state.t89 = state.t26 & state.t89;
        state.t138 = state.t89 ^ state.t138;
        state.t138 = state.t86 & state.t138;
        state.t89 = state.t34 ^ state.t2;
        state.t73 = state.t26 & ~state.t89;

        state.t73 = state.t137 ^ state.t73;
        state.t73 = state.t10 & state.t73;
        state.t73 = state.t71 ^ state.t73;
        state.t73 = state.t86 & ~state.t73;
        state.t127 = state.t89 ^ state.t127;

        state.t81 = state.t127 ^ state.t81;
        state.t81 = state.t81 | state.t105;
        state.t127 = state.t89 ^ state.t10;
        state.t145 = state.t127 ^ state.t145;
        state.t74 = state.t145 ^ state.t74;

        // t39 is updated, and the block that follows builds its products from t39 with t31, t47,
        // t55, t61, t63, t65 and t97. t39 is not written again in this method, so all of them see
        // this value.
        state.t39 = state.t74 ^ state.t39;
        state.t74 = state.t39 | state.t31;
        state.t74 = state.t74 & ~state.t47;
        state.t145 = state.t31 & ~state.t39;
        state.t152 = state.t145 ^ state.t152;

        state.t152 = state.t63 & ~state.t152;
        // t127 and t145 receive the same value, (t65 ^ (t39 | t31)) & t47. Later t145 is combined
        // with t68-based terms, and t127 is combined with t64.
        state.t145 = state.t39 | state.t31;
        state.t145 = state.t65 ^ state.t145;
        state.t127 = state.t145 & state.t47;
        state.t145 = state.t145 & state.t47;
        state.t71 = state.t39 | state.t31;
        state.t71 = state.t151 ^ state.t71;
        state.t137 = state.t47 & ~state.t71;

        state.t136 = state.t39 | state.t136;
        state.t136 = state.t31 ^ state.t136;
        state.t128 = state.t61 & ~state.t39;
        state.t128 = state.t61 ^ state.t128;
        state.t160 = state.t128 & ~state.t31;

        state.t94 = state.t128 & ~state.t23;
        state.t68 = state.t65 & ~state.t39;
        state.t68 = state.t97 ^ state.t68;
        state.t145 = state.t68 ^ state.t145;
        state.t145 = state.t63 & ~state.t145;
        // t61 ^ (t39 | t61) is t39 & ~t61, and t76 and t68 both then take that & t31. Example:
        // t39=1, t61=0, t31=1 gives 1 for both.
        state.t68 = state.t39 | state.t61;
        state.t68 = state.t61 ^ state.t68;
        state.t76 = state.t68 & state.t31;
        state.t68 = state.t68 & state.t31;
        state.t64 = state.t39 | state.t141;
        state.t80 = state.t47 | state.t64;
        state.t80 = state.t71 ^ state.t80;
        state.t152 = state.t80 ^ state.t152;
        state.t127 = state.t64 ^ state.t127;
        state.t127 = state.t63 & ~state.t127;
        state.t141 = state.t39 | state.t141;
        state.t141 = state.t65 ^ state.t141;
        state.t137 = state.t141 ^ state.t137;
        state.t64 = state.t31 & ~state.t39;
        state.t64 = state.t142 ^ state.t64;
        state.t64 = state.t64 & ~state.t47;
        state.t64 = state.t141 ^ state.t64;
        state.t64 = state.t63 & state.t64;
        state.t80 = state.t77 & ~state.t39;
        state.t80 = state.t55 ^ state.t80;
        state.t74 = state.t80 ^ state.t74;
        state.t145 = state.t74 ^ state.t145;
        state.t74 = state.t77 & ~state.t39;
        state.t71 = state.t39 | state.t61;
        state.t71 = state.t31 & ~state.t71;
        state.t71 = state.t23 | state.t71;
        state.t124 = state.t39 | state.t65;
        state.t56 = state.t39 | state.t97;
        state.t56 = state.t151 ^ state.t56;
        state.t56 = state.t47 & ~state.t56;
        state.t56 = state.t124 ^ state.t56;
        state.t64 = state.t56 ^ state.t64;
        // t65 is overwritten only after its last read as an input, into t124 above. The new value,
        // (t65 ^ t39) & t47, is then combined with t56, t63 and t136.
        state.t65 = state.t65 ^ state.t39;
        state.t65 = state.t65 & state.t47;
        state.t56 = state.t39 | state.t97;
        // t97 ^ (t39 | t97) is t39 & ~t97. t56 is rebuilt this way because its previous value was
        // already used up in t64.
        state.t56 = state.t97 ^ state.t56;
        state.t65 = state.t56 ^ state.t65;
        state.t65 = state.t63 & state.t65;
        state.t124 = state.t56 & ~state.t47;
        state.t124 = state.t141 ^ state.t124;
        state.t127 = state.t124 ^ state.t127;
        state.t77 = state.t77 & ~state.t39;
        state.t77 = state.t151 ^ state.t77;
        state.t151 = state.t47 & ~state.t77;
        state.t151 = state.t136 ^ state.t151;
        state.t136 = state.t39 | state.t55;
        state.t136 = state.t47 & ~state.t136;
        state.t136 = state.t80 ^ state.t136;
        state.t65 = state.t136 ^ state.t65;
        state.t136 = state.t39 | state.t61;
        state.t80 = state.t47 & ~state.t39;

        state.t80 = state.t74 ^ state.t80;
        state.t80 = state.t63 & ~state.t80;
        state.t80 = state.t151 ^ state.t80;
        // t151 = t61 ^ t39 replaces the earlier t47-masked chain stored under that name, which was
        // read into t80 just above.
        state.t151 = state.t61 ^ state.t39;
        state.t160 = state.t151 ^ state.t160;
        state.t160 = state.t23 | state.t160;
        state.t97 = state.t97 ^ state.t39;
        state.t97 = state.t97 & state.t47;
        state.t97 = state.t56 ^ state.t97;
        state.t97 = state.t63 & ~state.t97;
        state.t97 = state.t137 ^ state.t97;
        state.t137 = state.t142 ^ state.t39;
        state.t137 = state.t47 & ~state.t137;
        state.t137 = state.t77 ^ state.t137;
        state.t137 = state.t63 & state.t137;
        state.t142 = state.t142 & ~state.t39;
        state.t142 = state.t31 ^ state.t142;
        state.t142 = state.t47 & ~state.t142;
        state.t137 = state.t142 ^ state.t137;
        state.t142 = state.t61 & ~state.t39;
        state.t142 = state.t31 | state.t142;
        state.t142 = state.t151 ^ state.t142;
        state.t142 = state.t23 | state.t142;
        // With the t39 block done, the t89 and t88 terms left from the t34 section are folded into
        // t113, t138 and t81, ending in t43.
        state.t88 = state.t89 ^ state.t88;
        state.t67 = state.t88 ^ state.t67;
        state.t113 = state.t67 ^ state.t113;
        state.t67 = state.t10 & state.t89;
        state.t67 = state.t140 ^ state.t67;
        state.t138 = state.t67 ^ state.t138;

        state.t81 = state.t138 ^ state.t81;
        state.t43 = state.t81 ^ state.t43;
        // The t5 and t51 masks from earlier are still intact here and are each combined with the
        // new t43. t81 and t138 both start as t135 & ~t43, where t135 is still t5 | t51.
        state.t81 = state.t135 & ~state.t43;
        state.t138 = state.t135 & ~state.t43;
        state.t138 = state.t159 ^ state.t138;
        state.t67 = state.t121 & state.t138;
        state.t140 = state.t112 & ~state.t43;
        state.t140 = state.t121 & state.t140;
        state.t88 = state.t129 & ~state.t43;
        state.t88 = state.t164 ^ state.t88;
        state.t88 = state.t35 & ~state.t88;

        state.t77 = state.t43 | state.t5;
        state.t77 = state.t51 ^ state.t77;
        state.t77 = state.t121 & state.t77;
        // t5 & ~t43 is recomputed separately for t56, t74, t124, t104 and t164, because each of
        // them is modified in place right after.
        state.t56 = state.t5 & ~state.t43;
        state.t56 = state.t51 ^ state.t56;

        state.t74 = state.t5 & ~state.t43;
        state.t74 = state.t135 ^ state.t74;
        state.t74 = state.t121 & state.t74;
        state.t124 = state.t5 & ~state.t43;
        state.t124 = state.t159 ^ state.t124;

        state.t74 = state.t124 ^ state.t74;
        state.t74 = state.t35 & ~state.t74;
        state.t124 = state.t43 | state.t112;
        state.t141 = state.t121 & ~state.t124;

        state.t104 = state.t129 ^ state.t43;
        state.t140 = state.t104 ^ state.t140;
        state.t104 = state.t135 & ~state.t43;
        state.t104 = state.t5 ^ state.t104;
        state.t104 = state.t104 | state.t121;
        state.t104 = state.t56 ^ state.t104;
        state.t139 = state.t118 ^ state.t43;
        state.t139 = state.t121 & state.t139;
        state.t139 = state.t81 ^ state.t139;
        state.t139 = state.t35 & ~state.t139;
        state.t139 = state.t104 ^ state.t139;
        state.t104 = state.t43 | state.t118;
        state.t104 = state.t121 & state.t104;
        state.t104 = state.t138 ^ state.t104;
        state.t88 = state.t104 ^ state.t88;
        state.t104 = state.t5 & ~state.t43;
        state.t104 = state.t118 ^ state.t104;
        state.t104 = state.t121 & ~state.t104;

        state.t129 = state.t129 & ~state.t43;
        state.t129 = state.t135 ^ state.t129;
        state.t135 = state.t43 | state.t5;
        state.t135 = state.t112 ^ state.t135;
        state.t135 = state.t135 | state.t121;
        state.t135 = state.t124 ^ state.t135;
        state.t135 = state.t35 & state.t135;
        state.t135 = state.t140 ^ state.t135;
        // t27, updated in the t62 block, gates this chain, and t86 is XOR-ed in once the t74 terms
        // are added.
        state.t135 = state.t27 & ~state.t135;

        state.t159 = state.t43 | state.t159;
        state.t159 = state.t112 ^ state.t159;
        state.t67 = state.t159 ^ state.t67;
        state.t159 = state.t164 ^ state.t43;
        state.t140 = state.t121 & state.t159;
        state.t140 = state.t56 ^ state.t140;
        state.t56 = state.t159 ^ state.t121;
        state.t74 = state.t56 ^ state.t74;
        state.t135 = state.t74 ^ state.t135;
        state.t135 = state.t135 ^ state.t86;
        state.t159 = state.t121 & ~state.t159;
        state.t159 = state.t129 ^ state.t159;
        state.t159 = state.t35 & state.t159;
        state.t159 = state.t164 ^ state.t159;
        state.t159 = state.t27 & ~state.t159;
        // t5 ^ (t5 & ~t43) equals t5 & t43. Example: t5=1, t43=1 gives 1 ^ 0 = 1; t5=1, t43=0
        // gives 1 ^ 1 = 0.
        state.t164 = state.t5 & ~state.t43;

        state.t164 = state.t5 ^ state.t164;
        state.t104 = state.t164 ^ state.t104;
        state.t104 = state.t35 & ~state.t104;
        state.t104 = state.t67 ^ state.t104;
        state.t159 = state.t104 ^ state.t159;

        // t46 takes in the t159 chain. The t62 block read t46 as a mask earlier, so those steps
        // used its incoming value, not this one.
        state.t46 = state.t159 ^ state.t46;
        state.t159 = state.t43 | state.t51;
        state.t159 = state.t112 ^ state.t159;
        state.t77 = state.t159 ^ state.t77;
        state.t77 = state.t35 & ~state.t77;

        state.t77 = state.t140 ^ state.t77;
        state.t77 = state.t77 & state.t27;
        state.t77 = state.t139 ^ state.t77;
        // t6 is rewritten only here, after every earlier mask against t6 has been taken, so all of
        // those masks used the incoming t6.
        state.t6 = state.t77 ^ state.t6;
        state.t77 = state.t43 | state.t5;

        state.t141 = state.t77 ^ state.t141;
        state.t118 = state.t118 & ~state.t43;
        state.t118 = state.t35 & state.t118;
        state.t118 = state.t141 ^ state.t118;
        state.t118 = state.t27 & state.t118;

        state.t118 = state.t88 ^ state.t118;
        // t20 takes in the t88 and t118 chain and is only written in this method.
        state.t20 = state.t118 ^ state.t20;
        state.t89 = state.t26 & state.t89;
        state.t89 = state.t157 ^ state.t89;
        state.t103 = state.t89 ^ state.t103;

        state.t103 = state.t105 | state.t103;
        state.t103 = state.t113 ^ state.t103;
        // t45 is updated, and the closing steps derive t103 = t45 | t29, t113 = (t53 | t45) &
        // ~t29, t89 = t45 ^ (t53 | t45), which is t53 & ~t45, and t157 = t45 & ~t53. Example:
        // t53=1, t45=0 sets t89 and clears t157. These are the last writes and remain in the state
        // when transform returns.
        state.t45 = state.t103 ^ state.t45;
        state.t103 = state.t45 | state.t29;
        state.t113 = state.t53 | state.t103;

        state.t113 = state.t29 ^ state.t113;
        state.t89 = state.t53 | state.t45;
        state.t89 = state.t45 ^ state.t89;
        state.t157 = state.t45 & ~state.t53;

    }

}
