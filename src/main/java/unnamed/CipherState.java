/*
 * Holds the working values that the BlockRound implementations share. Each round reads and
 * overwrites these fields directly, so the order in which rounds run over one instance decides
 * what the fields hold afterwards. Every field is a 64-bit long, which gives 64 lanes per word for
 * each bitwise operation. The class has no methods. Java starts every field at 0, and nothing here
 * resets them, so an instance that is reused keeps the values from its last round.
 */
package unnamed;

/**
 * The words of the bitsliced state that the rounds read and rewrite in place: one long a word,
 * each bit position a lane of its own. Only the words that the rounds name are here.
 */
final class CipherState {
    /**
     * The w words are numbered from 0 to 164, but the sequence has gaps: there is no w83, w90,
     * w109, w148 or w156. Code that walks these fields cannot treat the numbers as a contiguous
     * run.
     */
    long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11;
    long w12, w13, w14, w15, w16, w17, w18, w19, w20, w21, w22, w23;
    long w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35;
    long w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47;
    long w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59;
    long w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71;
    long w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w84;
    long w85, w86, w87, w88, w89, w91, w92, w93, w94, w95, w96, w97;
    long w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w110;
    long w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122;
    long w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134;
    long w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146;
    long w147, w149, w150, w151, w152, w153, w154, w155, w157, w158, w159, w160;
    long w161, w162, w163, w164;
    /**
     * The t fields form a second bank, also numbered up to 164, with its own gaps: t7, t15, t19,
     * t48 and t57 do not exist.
     */
    long t0, t1, t2, t3, t4, t5, t6, t8, t9, t10, t11, t12;
    long t13, t14, t16, t17, t18, t20, t21, t22, t23, t24, t25, t26;
    long t27, t28, t29, t30, t31, t32, t33, t34, t35, t36, t37, t38;
    long t39, t40, t41, t42, t43, t44, t45, t46, t47, t49, t50, t51;
    long t52, t53, t54, t55, t56, t58, t59, t60, t61, t62, t63, t64;
    long t65, t66, t67, t68, t69, t70, t71, t72, t73, t74, t75, t76;
    long t77, t78, t79, t80, t81, t82, t83, t84, t85, t86, t87, t88;
    long t89, t90, t91, t92, t93, t94, t95, t96, t97, t98, t99, t100;
    long t101, t102, t103, t104, t105, t106, t107, t108, t109, t110, t111, t112;
    long t113, t114, t115, t116, t117, t118, t119, t120, t121, t122, t123, t124;
    long t125, t126, t127, t128, t129, t130, t131, t132, t133, t134, t135, t136;
    long t137, t138, t139, t140, t141, t142, t143, t144, t145, t146, t147, t148;
    long t149, t150, t151, t152, t153, t154, t155, t156, t157, t158, t159, t160;
    long t161, t162, t163, t164;
    /**
     * The lane fields run from lane0 to lane187 with many numbers skipped, for example lane9,
     * lane16, lane61 to lane62 and lane169 to lane170, so a lane's number is not its position
     * among the fields.
     */
    long lane0, lane1, lane2, lane3, lane4, lane5, lane6, lane7, lane8, lane10, lane11, lane12;
    long lane13, lane14, lane15, lane17, lane18, lane19, lane20, lane21, lane23, lane24, lane26, lane27;
    long lane28, lane29, lane30, lane31, lane33, lane34, lane35, lane36, lane37, lane38, lane39, lane40;
    long lane41, lane42, lane43, lane44, lane45, lane47, lane48, lane49, lane50, lane51, lane52, lane53;
    long lane55, lane56, lane57, lane58, lane60, lane63, lane64, lane65, lane66, lane67, lane68, lane69;
    long lane70, lane71, lane72, lane73, lane74, lane76, lane78, lane81, lane82, lane83, lane84, lane85;
    long lane86, lane87, lane88, lane89, lane90, lane91, lane92, lane93, lane94, lane95, lane96, lane97;
    long lane98, lane99, lane100, lane101, lane102, lane104, lane105, lane108, lane109, lane110, lane111, lane112;
    long lane113, lane114, lane115, lane117, lane118, lane119, lane121, lane122, lane123, lane124, lane125, lane126;
    long lane127, lane128, lane130, lane131, lane132, lane133, lane134, lane135, lane136, lane137, lane138, lane139;
    long lane140, lane141, lane142, lane143, lane144, lane146, lane147, lane148, lane149, lane150, lane151, lane153;
    long lane154, lane155, lane156, lane157, lane158, lane160, lane161, lane162, lane163, lane164, lane165, lane166;
    long lane167, lane168, lane171, lane172, lane173, lane174, lane175, lane176, lane177, lane178, lane179, lane180;
    long lane181, lane182, lane183, lane184, lane185, lane186, lane187;
}
