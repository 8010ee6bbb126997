/*
 * Applies one fixed boolean network to the bitsliced words of a shared CipherState. It uses only
 * AND, OR, XOR and complement, so each bit position of those words is an independent lane. The
 * constructors only store the CipherState reference. transform reads and overwrites that state's
 * fields in one straight-line sequence with no branches or loops. Many fields play two roles: some
 * are XOR-accumulated with a freshly computed expression and then read as inputs further on, and
 * others are reused as scratch and overwritten after their last read. Each statement reads
 * whatever the earlier statements left, so statement order is part of the logic, and a second call
 * starts from the words the first call left behind.
 */
package unnamed;

/**
 * Keeps no state beyond the CipherState reference, so two instances built on the same CipherState
 * work on the same words, and their transform calls affect each other.
 */
final class BitsliceRound implements BlockRound {

        /**
         * The final reference can't be replaced after construction, but the words it points to are
         * rewritten on every transform call. A null passed in is stored as is and only fails with
         * NullPointerException when transform first touches a field.
         */
        final CipherState state;

        /**
         * Stores the given reference without copying the state, so words changed by transform are
         * visible to every other holder of that CipherState.
         */
        private BitsliceRound(final CipherState state) {
            this.state = state;
        }

        /**
         * The byte parameter is never read and this constructor only delegates, so every byte
         * value yields an identical object bound to the given state.
         */
        BitsliceRound(final CipherState state, final byte unused) {
            this(state);
        }

        // Updates the bitsliced state words in place; the byte arrays are neither read nor written.
        @Override
        public final void transform(final byte[] input, final byte[] output) {
            // w160 is scratch here: w120 ^ w160 ^ w25 is built in it and folded into w148 two
            // steps on. w160 is then overwritten before anything else reads it, so its incoming
            // value matters only for w148. w120 must still hold its incoming value at this point,
            // because it is reassigned a few lines down.
            state.w160 = (state.w120 ^ state.w160);
            state.w160 = (state.w160 ^ state.w25);
            state.w148 = (state.w160 ^ state.w148);
            // w121 becomes w150 ^ (w25 & w121). This has to run before w150 is replaced by w1 ^
            // w55, because it needs the incoming w150.
            state.w121 = (state.w25 & state.w121);
            state.w121 = (state.w150 ^ state.w121);
            state.w150 = (state.w1 ^ state.w55);
            state.w160 = (state.w150 ^ state.w39);
            // These two steps compute w39 & ~w150 through OR then XOR. With w39 = 1100 and w150 =
            // 1010, w39 | w150 = 1110 and 1110 ^ 1010 = 0100, which is the bits set in w39 but not
            // in w150. The result is then XORed into w73.
            state.w120 = (state.w39 | state.w150);
            state.w120 = (state.w150 ^ state.w120);
            state.w73 = (state.w120 ^ state.w73);
            // w120 is rebuilt from scratch as ((w39 | w150) & ~w63) ^ w155 and XORed into w145.
            // w155 is read here with its incoming value, before the block driven by w60 gives it a
            // new one.
            state.w120 = (state.w39 | state.w150);
            state.w120 = (state.w120 & (~state.w63));
            state.w120 = (state.w155 ^ state.w120);
            state.w145 = (state.w120 ^ state.w145);
            // This chain nests five operations into w120: w1 & ~w39, XOR w55, OR w63, XOR w138, OR
            // w47. It then XORs in the w73 updated just above. That is the only read of the
            // updated w73 before w73 is reused as scratch on the next line.
            state.w120 = (state.w1 & (~state.w39));
            state.w120 = (state.w55 ^ state.w120);
            state.w120 = (state.w63 | state.w120);
            state.w120 = (state.w138 ^ state.w120);
            state.w120 = (state.w47 | state.w120);
            state.w120 = (state.w73 ^ state.w120);
            // w73 now holds w121 ^ (w63 & ~(w147 ^ ((w1 ^ w17) & w25))), using the w121 set above
            // and the incoming w147 and w17. It is XORed into w99, and the new w99 is in turn
            // XORed into w26, so the change cascades through two state words before w26 is read.
            state.w73 = (state.w1 ^ state.w17);
            state.w73 = (state.w73 & state.w25);
            state.w73 = (state.w147 ^ state.w73);
            state.w73 = (state.w63 & (~state.w73));
            state.w73 = (state.w121 ^ state.w73);
            state.w99 = (state.w73 ^ state.w99);
            state.w26 = (state.w99 ^ state.w26);
            state.w99 = (state.w26 & (~state.w42));
            state.w73 = (state.w42 | state.w26);
            // w147 caches w55 & w1. The following lines read it several times: ANDed with w63,
            // XORed into w135, masked by ~w39 and ORed with w39. Only after that is it replaced by
            // w55 & ~w147.
            state.w147 = (state.w55 & state.w1);
            state.w138 = (state.w147 & state.w63);
            state.w138 = (state.w141 ^ state.w138);
            state.w138 = (state.w138 & (~state.w47));
            state.w135 = (state.w147 ^ state.w135);
            state.w70 = (state.w135 ^ state.w70);
            state.w70 = (state.w47 | state.w70);
            state.w135 = (state.w147 & (~state.w39));
            state.w135 = (state.w150 ^ state.w135);
            state.w135 = (state.w63 | state.w135);
            state.w135 = (state.w160 ^ state.w135);
            state.w85 = (state.w135 ^ state.w85);
            state.w85 = (state.w85 | state.w31);
            state.w85 = (state.w72 ^ state.w85);
            // The new w58 is consumed at once as a complement mask. w85 and w72 are reset to w42 &
            // ~w58 and w26 & ~w58, which relies on w26 already holding its value from the cascade
            // above.
            state.w58 = (state.w85 ^ state.w58);
            state.w85 = (state.w42 & (~state.w58));
            state.w72 = (state.w26 & (~state.w58));
            state.w135 = (state.w39 | state.w147);
            state.w135 = (state.w91 ^ state.w135);
            // w91 ends up as w147 & w39. The AND-NOT keeps the bits of w147 outside w39, and XOR
            // with w147 leaves the bits inside. With w147 = 0110 and w39 = 0011: 0110 & ~0011 =
            // 0100, and 0110 ^ 0100 = 0010, which equals 0110 & 0011.
            state.w91 = (state.w147 & (~state.w39));
            state.w91 = (state.w147 ^ state.w91);
            state.w150 = (state.w91 & (~state.w63));
            state.w150 = (state.w89 ^ state.w150);
            state.w138 = (state.w150 ^ state.w138);
            state.w138 = (state.w138 | state.w31);
            state.w138 = (state.w120 ^ state.w138);
            // w60 takes its new value here. The block that follows builds a family of words from
            // it together with w6, w38 and w14. Along the way it folds a few of them into incoming
            // words such as w111, w161, w92 and w159.
            state.w60 = (state.w138 ^ state.w60);
            state.w138 = (state.w6 & state.w60);
            state.w120 = (state.w6 & (~state.w60));
            state.w120 = (state.w120 & state.w14);
            state.w120 = (state.w60 ^ state.w120);
            state.w111 = (state.w60 ^ state.w111);
            state.w150 = (state.w60 & (~state.w38));
            // w89 and w150 receive the same value, w6 & w60 & ~w38. w89 keeps it until it is
            // combined with w30, while w150 carries on through the next steps.
            state.w89 = (state.w6 & state.w150);
            state.w150 = (state.w6 & state.w150);
            state.w150 = (state.w60 ^ state.w150);
            state.w161 = (state.w150 ^ state.w161);
            state.w150 = (state.w150 & (~state.w14));
            state.w150 = (state.w60 ^ state.w150);
            // w141 = w38 & ~w60, and w155 becomes (w141 ^ (w6 & w141)) & ~w14. Since x ^ (w6 & x)
            // equals x & ~w6, w155 is w38 & ~w60 & ~w6 & ~w14. In a lane with w38 = 1 and w60 = w6
            // = w14 = 0, w141 = 1 and w6 & w141 = 0, giving w155 = 1.
            state.w141 = (state.w38 & (~state.w60));
            state.w155 = (state.w6 & state.w141);
            state.w155 = (state.w141 ^ state.w155);
            state.w155 = (state.w155 & (~state.w14));
            state.w141 = (state.w6 & state.w141);
            state.w141 = (state.w14 & (~state.w141));
            state.w141 = (state.w111 ^ state.w141);
            // w111 can be reused because its XOR value from above has already been read into w141;
            // it now holds w38 | w60. w132 below therefore reduces to w38 & ~w60, since (w38 |
            // w60) & ~w60 drops every bit of w60.
            state.w111 = (state.w38 | state.w60);
            state.w106 = (state.w6 & (~state.w111));
            state.w138 = (state.w111 ^ state.w138);
            state.w138 = (state.w14 & (~state.w138));
            state.w132 = (state.w111 & (~state.w60));
            state.w132 = (state.w6 & (~state.w132));
            state.w132 = (state.w111 ^ state.w132);
            // w111 is overwritten a third time, now with w38 & w60. That makes w108 on the
            // following lines equal to w60 & ~w38, which w110 then reads.
            state.w111 = (state.w38 & state.w60);
            state.w97 = (state.w111 ^ state.w6);
            state.w97 = (state.w14 | state.w97);
            state.w108 = (state.w60 & (~state.w111));
            state.w110 = (state.w6 & (~state.w108));
            state.w66 = (state.w110 & state.w14);
            state.w110 = (state.w14 | state.w110);
            state.w110 = (state.w159 ^ state.w110);
            state.w108 = (state.w6 & (~state.w108));
            state.w108 = (state.w111 ^ state.w108);
            state.w97 = (state.w108 ^ state.w97);
            state.w92 = (state.w111 ^ state.w92);
            state.w92 = (state.w14 & state.w92);
            state.w92 = (state.w159 ^ state.w92);
            // w159 is only now given w38 ^ w60. The two reads of w159 just above depend on its
            // incoming value, so moving this line earlier would change w110 and w92.
            state.w159 = (state.w38 ^ state.w60);
            state.w136 = (state.w6 & (~state.w159));
            state.w136 = (state.w111 ^ state.w136);
            state.w138 = (state.w136 ^ state.w138);
            state.w159 = (state.w159 ^ state.w6);
            state.w66 = (state.w159 ^ state.w66);
            // w157 and w109 are read with their incoming values here. w157 = w145 ^ (~w31 & (w109
            // ^ (w47 | (w91 ^ w157)))) is XORed into w10, where w91 is the w147 & w39 computed
            // above.
            state.w157 = (state.w91 ^ state.w157);
            state.w157 = (state.w47 | state.w157);
            state.w157 = (state.w109 ^ state.w157);
            state.w157 = (state.w157 & (~state.w31));
            state.w157 = (state.w145 ^ state.w157);
            state.w10 = (state.w157 ^ state.w10);
            // w147 still holds w55 & w1 on the right side, so w55 & ~w147 equals w55 & ~w1. With
            // w55 = 1010 and w1 = 1100: w147 = 1000, and 1010 & ~1000 = 0010.
            state.w147 = (state.w55 & (~state.w147));
            state.w147 = (state.w39 | state.w147);
            state.w147 = (state.w154 ^ state.w147);
            // w154 was read one line earlier with its incoming value and is only now replaced by
            // w160 ^ (w63 & ~w147). w160 here is still the w150 ^ w39 value set near the top.
            state.w154 = (state.w63 & (~state.w147));
            state.w154 = (state.w160 ^ state.w154);
            state.w64 = (state.w154 ^ state.w64);
            state.w147 = (state.w147 & (~state.w63));
            state.w147 = (state.w135 ^ state.w147);
            state.w70 = (state.w147 ^ state.w70);
            state.w70 = (state.w70 & (~state.w31));
            state.w70 = (state.w64 ^ state.w70);
            state.w8 = (state.w70 ^ state.w8);
            // These lines fill several words with products of w8 and w32, with repeats. w64, w154
            // and w157 all hold w8 & w32; w70 and w145 hold w8 & ~w32; w147 and w135 hold w8 & w32
            // & ~w24. Each copy is then changed along its own path below.
            state.w70 = (state.w8 & (~state.w32));
            state.w64 = (state.w8 & state.w32);
            state.w147 = (state.w64 & (~state.w24));
            state.w135 = (state.w64 & (~state.w24));
            state.w154 = (state.w8 & state.w32);
            // w160 becomes w32 | w8: the AND-NOT keeps the bits of w8 outside w32, and XOR with
            // w32 adds all of w32 back. With w8 = 0110 and w32 = 0011: 0110 & ~0011 = 0100, and
            // 0011 ^ 0100 = 0111.
            state.w160 = (state.w8 & (~state.w32));
            state.w160 = (state.w32 ^ state.w160);
            state.w157 = (state.w8 & state.w32);
            state.w145 = (state.w8 & (~state.w32));
            // w109 = w9 & ~w1 feeds w126 now. It is read once more when it is XORed into w67
            // further on, before w109 is reused for w17 & ~w1. w9 is read here long before it is
            // itself updated.
            state.w109 = (state.w9 & (~state.w1));
            state.w126 = (state.w109 ^ state.w126);
            state.w126 = (state.w126 & (~state.w63));
            state.w126 = (state.w121 ^ state.w126);
            state.w151 = (state.w126 ^ state.w151);
            state.w30 = (state.w151 ^ state.w30);
            // The three pairs that follow all have the form x = y ^ (w30 | z). In a lane where w30
            // is 1 the result is ~y; elsewhere it is z ^ y. The z words w89, w132, w155 and the y
            // words w120, w108, w97 were prepared in the w60 block.
            state.w89 = (state.w30 | state.w89);
            state.w89 = (state.w120 ^ state.w89);
            state.w132 = (state.w30 | state.w132);
            state.w132 = (state.w108 ^ state.w132);
            state.w155 = (state.w30 | state.w155);
            state.w155 = (state.w97 ^ state.w155);
            state.w143 = (state.w30 ^ state.w143);
            // w97 and w108 are reused to hold w0 | w30 and (w0 | w30) & ~w30, which is w0 & ~w30.
            // Their previous values were already consumed into w155 and w132 just above.
            state.w97 = (state.w0 | state.w30);
            state.w108 = (state.w97 & (~state.w30));
            state.w120 = (state.w54 & (~state.w108));
            state.w120 = (state.w0 ^ state.w120);
            // w151 = (w0 | w30) ^ (w54 & ~(w0 | w30)), which is w0 | w30 | w54. With w0 = 0001,
            // w30 = 0010 and w54 = 0100: w97 = 0011, w54 & ~w97 = 0100, and 0011 ^ 0100 = 0111.
            state.w151 = (state.w54 & (~state.w97));
            state.w151 = (state.w97 ^ state.w151);
            state.w126 = (state.w54 & (~state.w97));
            state.w121 = (state.w0 & state.w30);
            // w91, w159 and w136 each start from the same w54 & w0 & w30, since w121 is now w0 &
            // w30. They then diverge: w91 XORs in w0, w136 XORs in w30, and w159 keeps the
            // product.
            state.w91 = (state.w54 & state.w121);
            state.w91 = (state.w0 ^ state.w91);
            state.w159 = (state.w54 & state.w121);
            state.w136 = (state.w54 & state.w121);
            state.w136 = (state.w30 ^ state.w136);
            state.w81 = (state.w0 & (~state.w30));
            state.w126 = (state.w81 ^ state.w126);
            state.w119 = (state.w54 & state.w81);
            state.w77 = (state.w81 ^ state.w54);
            state.w87 = (state.w54 & state.w81);
            state.w87 = (state.w30 ^ state.w87);
            state.w96 = (state.w54 & state.w81);
            state.w163 = (state.w54 & state.w81);
            state.w163 = (state.w121 ^ state.w163);
            // w81 is replaced only after w119, w87, w96 and w163 have taken w54 & w81, and after
            // w126 and w77 have used the unmasked w0 & ~w30. From here on w81 holds w54 & w0 &
            // ~w30.
            state.w81 = (state.w54 & state.w81);
            // At this point w111 is w38 & w60, and w106 is still w6 & ~(w38 | w60) from the w60
            // block. w106 must be read here before it is reset to w54 & w30 on the lines after.
            state.w111 = (state.w111 & (~state.w30));
            state.w111 = (state.w106 ^ state.w111);
            state.w106 = (state.w54 & state.w30);
            state.w106 = (state.w121 ^ state.w106);
            state.w164 = (state.w30 & (~state.w0));
            state.w119 = (state.w164 ^ state.w119);
            state.w164 = (state.w54 & state.w164);
            state.w138 = (state.w30 | state.w138);
            state.w138 = (state.w141 ^ state.w138);
            state.w141 = (state.w54 & state.w30);
            state.w141 = (state.w0 ^ state.w141);
            state.w161 = (state.w161 & (~state.w30));
            state.w161 = (state.w92 ^ state.w161);
            state.w110 = (state.w110 & (~state.w30));
            state.w110 = (state.w66 ^ state.w110);
            // w66 is reset to w0 ^ w30. Its earlier value was already read when building w110 just
            // above, and w92 was read into w161 before being overwritten here with w54 & ~w66.
            state.w66 = (state.w0 ^ state.w30);
            state.w92 = (state.w54 & (~state.w66));
            state.w164 = (state.w66 ^ state.w164);
            state.w96 = (state.w66 ^ state.w96);
            state.w66 = (state.w54 & (~state.w66));
            state.w66 = (state.w0 ^ state.w66);
            state.w150 = (state.w150 & (~state.w30));
            state.w150 = (state.w83 ^ state.w150);
            // w67, w122 and w95 are chained through their incoming values with w109 from above.
            // The result w13 ^ (w33 & ~(w122 ^ w95)) goes into w40. Only then are w95 and w13 both
            // reset to w24 & ~w40, and w122 and w67 both to w40 | w24.
            state.w67 = (state.w109 ^ state.w67);
            state.w122 = (state.w67 ^ state.w122);
            state.w95 = (state.w122 ^ state.w95);
            state.w95 = (state.w33 & (~state.w95));
            state.w95 = (state.w13 ^ state.w95);
            state.w40 = (state.w95 ^ state.w40);
            state.w95 = (state.w24 & (~state.w40));
            state.w13 = (state.w24 & (~state.w40));
            state.w122 = (state.w40 | state.w24);
            state.w67 = (state.w40 | state.w24);
            // w109 becomes w17 & ~w1, because (w17 | w1) ^ w1 clears every bit of w1. With w17 =
            // 0101 and w1 = 0011: 0111 ^ 0011 = 0100. The value is then masked by w25 and XORed
            // with w156.
            state.w109 = (state.w17 | state.w1);
            state.w109 = (state.w1 ^ state.w109);
            state.w109 = (state.w109 & state.w25);
            state.w109 = (state.w156 ^ state.w109);
            // w148 here is the value folded in at the start of the method, so that early update
            // reaches w12 through w90 in this chain.
            state.w90 = (state.w109 ^ state.w90);
            state.w90 = (state.w33 & (~state.w90));
            state.w90 = (state.w148 ^ state.w90);
            state.w12 = (state.w90 ^ state.w12);
            // This chain reads the incoming w2, w139, w56 and w124, all of which are overwritten
            // much further on, so it has to stay ahead of those writes. Its result lands in w37.
            state.w104 = (state.w104 & (~state.w2));
            state.w104 = (state.w139 ^ state.w104);
            state.w80 = (state.w104 ^ state.w80);
            state.w80 = (state.w56 | state.w80);
            state.w80 = (state.w124 ^ state.w80);
            state.w37 = (state.w80 ^ state.w37);
            // The new w37 acts as a per-lane selector: each (w37 & a) ^ b gives b where the w37
            // bit is 0 and a ^ b where it is 1. With w37 = 10, a = 11 and b = 01: 10 & 11 = 10,
            // and 10 ^ 01 = 11. The AND-NOT forms select with ~a instead.
            state.w68 = (state.w37 & state.w68);
            state.w68 = (state.w18 ^ state.w68);
            state.w68 = (state.w68 | state.w61);
            // w75 is read here as an input and only later replaced by w37 & w75, so both uses see
            // the same incoming w75. In the same way, w118 is read for w76 before w118 is itself
            // masked with ~w37.
            state.w18 = (state.w37 & state.w75);
            state.w18 = (state.w65 ^ state.w18);
            state.w18 = (state.w130 | state.w18);
            state.w140 = (state.w37 & state.w140);
            state.w140 = (state.w94 ^ state.w140);
            state.w78 = (state.w37 & (~state.w78));
            state.w78 = (state.w128 ^ state.w78);
            state.w74 = (state.w37 & state.w74);
            state.w74 = (state.w76 ^ state.w74);
            state.w74 = (state.w74 | state.w61);
            state.w76 = (state.w37 & (~state.w118));
            state.w76 = (state.w79 ^ state.w76);
            state.w18 = (state.w76 ^ state.w18);
            state.w75 = (state.w37 & state.w75);
            state.w75 = (state.w144 ^ state.w75);
            state.w75 = (state.w130 | state.w75);
            state.w125 = (state.w37 & state.w125);
            state.w125 = (state.w71 ^ state.w125);
            state.w125 = (state.w125 & (~state.w61));
            state.w84 = (state.w37 & (~state.w84));
            state.w84 = (state.w69 ^ state.w84);
            state.w68 = (state.w84 ^ state.w68);
            // w16 gets its new value here. Together with w8, w32, w24 and w0 it drives the block
            // below, where w68, w84, w76, w79, w145 and others are reused repeatedly as scratch.
            state.w16 = (state.w68 ^ state.w16);
            // w157 still holds w8 & w32, so XOR with w68 = w32 & w16 gives w32 & (w8 ^ w16) before
            // the OR with w24. With w8 = 1100, w16 = 1010 and w32 = 1111: 1010 ^ 1100 = 0110,
            // which equals 1111 & 0110.
            state.w68 = (state.w32 & state.w16);
            state.w157 = (state.w68 ^ state.w157);
            state.w157 = (state.w24 | state.w157);
            // w84 reduces to w32 & ~w16, because w68 is w32 & w16. It is then turned into w8 &
            // ~(w32 & ~w16) and XORed with w68, all before w68 is reassigned to w16 | w32.
            state.w84 = (state.w32 & (~state.w68));
            state.w84 = (state.w8 & (~state.w84));
            state.w84 = (state.w68 ^ state.w84);
            state.w69 = (state.w8 & state.w68);
            state.w71 = (state.w8 & state.w16);
            state.w144 = (state.w71 & (~state.w24));
            state.w144 = (state.w160 ^ state.w144);
            state.w71 = (state.w24 | state.w71);
            state.w76 = (state.w32 & (~state.w16));
            state.w76 = (state.w76 ^ state.w8);
            state.w135 = (state.w76 ^ state.w135);
            state.w135 = (state.w135 & (~state.w0));
            // w79 = w16 & ~w32 is read into w128, w154 and w144 before it is ORed with w24. That
            // OR must come after those three reads.
            state.w79 = (state.w16 & (~state.w32));
            state.w128 = (state.w8 & state.w79);
            state.w128 = (state.w68 ^ state.w128);
            state.w128 = (state.w24 | state.w128);
            state.w128 = (state.w84 ^ state.w128);
            state.w154 = (state.w79 ^ state.w154);
            state.w84 = (state.w154 & (~state.w24));
            state.w84 = (state.w70 ^ state.w84);
            state.w84 = (state.w84 & (~state.w0));
            state.w84 = (state.w144 ^ state.w84);
            state.w154 = (state.w24 & (~state.w154));
            state.w154 = (state.w70 ^ state.w154);
            state.w154 = (state.w0 | state.w154);
            state.w144 = (state.w79 & (~state.w0));
            state.w79 = (state.w79 | state.w24);
            state.w68 = (state.w16 | state.w32);
            state.w94 = (state.w68 ^ state.w8);
            state.w157 = (state.w94 ^ state.w157);
            state.w94 = (state.w68 & (~state.w32));
            state.w145 = (state.w94 ^ state.w145);
            state.w65 = (state.w145 | state.w24);
            state.w65 = (state.w64 ^ state.w65);
            state.w65 = (state.w65 & (~state.w0));
            state.w145 = (state.w145 | state.w24);
            state.w145 = (state.w76 ^ state.w145);
            state.w154 = (state.w145 ^ state.w154);
            state.w145 = (state.w8 & (~state.w68));
            state.w145 = (state.w68 ^ state.w145);
            state.w145 = (state.w24 & (~state.w145));
            state.w145 = (state.w160 ^ state.w145);
            state.w144 = (state.w145 ^ state.w144);
            // w145 = w16 ^ w32 feeds four following chains, into w160, w71, w147 and w69, and
            // keeps this value until w145 is reused in the w2 block.
            state.w145 = (state.w16 ^ state.w32);
            state.w160 = (state.w8 & state.w145);
            state.w160 = (state.w94 ^ state.w160);
            state.w79 = (state.w160 ^ state.w79);
            state.w79 = (state.w79 & (~state.w0));
            state.w79 = (state.w128 ^ state.w79);
            state.w71 = (state.w145 ^ state.w71);
            state.w135 = (state.w71 ^ state.w135);
            state.w147 = (state.w145 ^ state.w147);
            state.w147 = (state.w0 | state.w147);
            state.w147 = (state.w157 ^ state.w147);
            state.w69 = (state.w145 ^ state.w69);
            state.w69 = (state.w24 & state.w69);
            state.w69 = (state.w70 ^ state.w69);
            state.w65 = (state.w69 ^ state.w65);
            state.w115 = (state.w37 & state.w115);
            state.w115 = (state.w131 ^ state.w115);
            state.w75 = (state.w115 ^ state.w75);
            state.w118 = (state.w37 & (~state.w118));
            state.w118 = (state.w133 ^ state.w118);
            state.w118 = (state.w118 | state.w130);
            // w107 combines a w37 select with a ~w61 mask and with w78, which was itself selected
            // by w37 above. The result is XORed into w22, and the new w22 then gates the four
            // pairs that follow.
            state.w107 = (state.w37 & (~state.w107));
            state.w107 = (state.w114 ^ state.w107);
            state.w107 = (state.w107 & (~state.w61));
            state.w107 = (state.w78 ^ state.w107);
            state.w22 = (state.w107 ^ state.w22);
            // Each of the next four pairs masks a prepared word by w22 or ~w22 and XORs it with
            // another prepared word. The results are folded into w29, w33, w51 and w55
            // respectively.
            state.w111 = (state.w22 & (~state.w111));
            state.w111 = (state.w110 ^ state.w111);
            state.w29 = (state.w111 ^ state.w29);
            state.w89 = (state.w89 & state.w22);
            state.w89 = (state.w150 ^ state.w89);
            state.w33 = (state.w89 ^ state.w33);
            state.w132 = (state.w22 & (~state.w132));
            state.w132 = (state.w138 ^ state.w132);
            state.w51 = (state.w132 ^ state.w51);
            state.w161 = (state.w22 & (~state.w161));
            state.w161 = (state.w155 ^ state.w161);
            state.w55 = (state.w161 ^ state.w55);
            // w117 goes through one more w37 select and is XORed into w118. w59 then masks w118 to
            // give the value that, XORed with w75, is folded into w62.
            state.w117 = (state.w37 & (~state.w117));
            state.w117 = (state.w142 ^ state.w117);
            state.w118 = (state.w117 ^ state.w118);
            state.w117 = (state.w59 & state.w118);
            state.w117 = (state.w75 ^ state.w117);
            state.w62 = (state.w117 ^ state.w62);
            // The following lines use the new w62 as a mask in both polarities, then mask again
            // with w38, and some finish with an OR or AND-NOT against w46. They build the values
            // later XORed into w11, w31, w9, w27, w41 and w61.
            state.w117 = (state.w163 & (~state.w62));
            state.w117 = (state.w66 ^ state.w117);
            state.w117 = (state.w38 & (~state.w117));
            state.w66 = (state.w120 & (~state.w62));
            state.w66 = (state.w136 ^ state.w66);
            state.w97 = (state.w97 & (~state.w62));
            state.w97 = (state.w91 ^ state.w97);
            state.w97 = (state.w38 & (~state.w97));
            state.w87 = (state.w87 & (~state.w62));
            state.w87 = (state.w120 ^ state.w87);
            state.w91 = (state.w62 & (~state.w119));
            state.w91 = (state.w121 ^ state.w91);
            state.w151 = (state.w151 & (~state.w62));
            state.w151 = (state.w30 ^ state.w151);
            state.w97 = (state.w151 ^ state.w97);
            // w46 is read here with its incoming value. It is updated only near the end of the
            // method, after all its uses as a mask in this region.
            state.w97 = (state.w46 | state.w97);
            state.w151 = (state.w120 & (~state.w62));
            state.w151 = (state.w163 ^ state.w151);
            state.w151 = (state.w38 & state.w151);
            state.w141 = (state.w62 | state.w141);
            state.w141 = (state.w77 ^ state.w141);
            state.w151 = (state.w141 ^ state.w151);
            state.w97 = (state.w151 ^ state.w97);
            state.w11 = (state.w97 ^ state.w11);
            state.w65 = (state.w65 & (~state.w62));
            state.w65 = (state.w154 ^ state.w65);
            state.w31 = (state.w65 ^ state.w31);
            // These lines spread the new w31 and w55 over several words. w97 and w77 both become
            // w31 & ~w55; w141 and w142 both become w55 & ~w31, since w55 & ~(w55 & w31) drops the
            // shared bits. w65, w151 and w136 hold their OR, AND and XOR.
            state.w65 = (state.w31 | state.w55);
            state.w97 = (state.w65 & (~state.w55));
            state.w151 = (state.w55 & state.w31);
            state.w141 = (state.w55 & (~state.w151));
            state.w77 = (state.w31 & (~state.w55));
            state.w136 = (state.w31 ^ state.w55);
            state.w142 = (state.w55 & (~state.w31));
            state.w96 = (state.w96 & (~state.w62));
            state.w96 = (state.w108 ^ state.w96);
            state.w108 = (state.w62 | state.w164);
            state.w108 = (state.w126 ^ state.w108);
            state.w108 = (state.w38 & (~state.w108));
            state.w108 = (state.w87 ^ state.w108);
            state.w84 = (state.w62 | state.w84);
            state.w84 = (state.w135 ^ state.w84);
            state.w84 = (state.w84 ^ state.w130);
            state.w135 = (state.w62 & (~state.w0));
            state.w135 = (state.w163 ^ state.w135);
            state.w135 = (state.w38 & state.w135);
            state.w135 = (state.w91 ^ state.w135);
            state.w135 = (state.w46 | state.w135);
            state.w135 = (state.w108 ^ state.w135);
            state.w9 = (state.w135 ^ state.w9);
            state.w159 = (state.w159 & (~state.w62));
            state.w159 = (state.w81 ^ state.w159);
            state.w159 = (state.w38 & (~state.w159));
            state.w159 = (state.w66 ^ state.w159);
            state.w106 = (state.w62 | state.w106);
            state.w106 = (state.w119 ^ state.w106);
            state.w117 = (state.w106 ^ state.w117);
            state.w79 = (state.w62 & (~state.w79));
            state.w79 = (state.w154 ^ state.w79);
            state.w27 = (state.w79 ^ state.w27);
            state.w79 = (state.w0 & (~state.w62));
            state.w79 = (state.w143 ^ state.w79);
            state.w79 = (state.w38 & (~state.w79));
            state.w144 = (state.w144 & (~state.w62));
            state.w144 = (state.w147 ^ state.w144);
            state.w41 = (state.w144 ^ state.w41);
            // w144, w147, w154, w119 and w66 are all set to w33 & w41, and w143 to w33 & ~w41.
            // w106 becomes w41 | w33, because w41 ^ (w33 & ~w41) adds only the bits of w33 lying
            // outside w41.
            state.w144 = (state.w33 & state.w41);
            state.w147 = (state.w33 & state.w41);
            state.w143 = (state.w33 & (~state.w41));
            state.w154 = (state.w33 & state.w41);
            state.w106 = (state.w33 & (~state.w41));
            state.w106 = (state.w41 ^ state.w106);
            state.w119 = (state.w33 & state.w41);
            state.w66 = (state.w33 & state.w41);
            state.w120 = (state.w62 | state.w120);
            state.w120 = (state.w92 ^ state.w120);
            state.w79 = (state.w120 ^ state.w79);
            state.w79 = (state.w79 & (~state.w46));
            state.w79 = (state.w159 ^ state.w79);
            state.w61 = (state.w79 ^ state.w61);
            // w79 = w61 ^ w31 uses the w61 just updated. It stays untouched until the new w23 is
            // known, and is then masked by ~w23.
            state.w79 = (state.w61 ^ state.w31);
            state.w121 = (state.w62 | state.w121);
            state.w121 = (state.w164 ^ state.w121);
            state.w121 = (state.w38 & (~state.w121));
            state.w121 = (state.w96 ^ state.w121);
            state.w121 = (state.w46 | state.w121);
            state.w121 = (state.w117 ^ state.w121);
            // w121 ends with a plain XOR by w59, after the w38 mask and the w46 OR. It then serves
            // as a mask throughout the w43 block.
            state.w121 = (state.w121 ^ state.w59);
            state.w118 = (state.w118 | state.w59);
            state.w118 = (state.w75 ^ state.w118);
            // The new w52 opens a block built from w28, w36, w52 and w44. Most chains in it end by
            // being gated with w6 (as w6 & x or w6 & ~x) and then w60 (as x & ~w60 or w60 | x).
            state.w52 = (state.w118 ^ state.w52);
            state.w118 = (state.w28 | state.w52);
            state.w118 = (state.w36 & (~state.w118));
            state.w118 = (state.w52 ^ state.w118);
            // w117 becomes w52 & w28: removing w52 & ~w28 from w52 leaves only the bits shared
            // with w28. With w52 = 1100 and w28 = 1010: w75 = 0100, and 1100 & ~0100 = 1000.
            state.w75 = (state.w52 & (~state.w28));
            state.w117 = (state.w52 & (~state.w75));
            state.w96 = (state.w44 | state.w117);
            state.w164 = (state.w36 & state.w75);
            state.w164 = (state.w75 ^ state.w164);
            state.w152 = (state.w75 ^ state.w152);
            state.w152 = (state.w152 & (~state.w44));
            state.w152 = (state.w123 ^ state.w152);
            state.w152 = (state.w6 & state.w152);
            state.w159 = (state.w36 & state.w75);
            state.w129 = (state.w75 ^ state.w129);
            state.w152 = (state.w129 ^ state.w152);
            state.w152 = (state.w152 & (~state.w60));
            state.w129 = (state.w36 & (~state.w52));
            state.w102 = (state.w52 ^ state.w102);
            state.w102 = (state.w102 & (~state.w44));
            state.w102 = (state.w52 ^ state.w102);
            state.w102 = (state.w6 & state.w102);
            state.w102 = (state.w118 ^ state.w102);
            state.w102 = (state.w60 | state.w102);
            state.w118 = (state.w52 & (~state.w44));
            state.w118 = (state.w164 ^ state.w118);
            state.w118 = (state.w6 & state.w118);
            state.w118 = (state.w112 ^ state.w118);
            state.w118 = (state.w60 | state.w118);
            // w112 was read with its incoming value one step above and is only now reset to w28 &
            // ~w52.
            state.w112 = (state.w28 & (~state.w52));
            state.w120 = (state.w36 & (~state.w112));
            state.w120 = (state.w52 ^ state.w120);
            state.w120 = (state.w44 | state.w120);
            state.w120 = (state.w159 ^ state.w120);
            state.w120 = (state.w6 & state.w120);
            state.w159 = (state.w36 & (~state.w112));
            state.w159 = (state.w159 & (~state.w44));
            state.w92 = (state.w112 & (~state.w44));
            state.w112 = (state.w36 & state.w112);
            state.w112 = (state.w28 ^ state.w112);
            state.w112 = (state.w112 & state.w44);
            state.w112 = (state.w6 & (~state.w112));
            state.w81 = (state.w28 & state.w52);
            state.w135 = (state.w36 & state.w81);
            state.w135 = (state.w52 ^ state.w135);
            state.w135 = (state.w135 & (~state.w44));
            state.w135 = (state.w164 ^ state.w135);
            state.w135 = (state.w6 & (~state.w135));
            state.w81 = (state.w81 ^ state.w36);
            state.w81 = (state.w81 & state.w44);
            state.w81 = (state.w123 ^ state.w81);
            state.w81 = (state.w6 & state.w81);
            // w123 is only now reset to w28 ^ w52. Its incoming value was read twice above, into
            // w152 and w81.
            state.w123 = (state.w28 ^ state.w52);
            state.w164 = (state.w36 & (~state.w123));
            state.w164 = (state.w117 ^ state.w164);
            state.w96 = (state.w164 ^ state.w96);
            state.w81 = (state.w96 ^ state.w81);
            state.w96 = (state.w123 ^ state.w36);
            state.w164 = (state.w96 ^ state.w44);
            state.w112 = (state.w164 ^ state.w112);
            state.w102 = (state.w112 ^ state.w102);
            // The new w3 immediately clears its bits from w106 and is ANDed with w33 into w102,
            // before the w52 block continues toward w5.
            state.w3 = (state.w102 ^ state.w3);
            state.w106 = (state.w106 & (~state.w3));
            state.w102 = (state.w3 & state.w33);
            state.w129 = (state.w123 ^ state.w129);
            state.w159 = (state.w129 ^ state.w159);
            state.w135 = (state.w159 ^ state.w135);
            state.w118 = (state.w135 ^ state.w118);
            state.w5 = (state.w118 ^ state.w5);
            // Products of w5 and w51 follow. w159 and w129 both become w5 & ~w51, and w164 becomes
            // w51 & ~w5 because w112 is w51 & w5. w118 and w135 hold their XOR and OR.
            state.w118 = (state.w5 ^ state.w51);
            state.w135 = (state.w5 | state.w51);
            state.w159 = (state.w135 & (~state.w51));
            state.w129 = (state.w5 & (~state.w51));
            state.w112 = (state.w51 & state.w5);
            state.w164 = (state.w51 & (~state.w112));
            state.w117 = (state.w36 & state.w123);
            state.w117 = (state.w75 ^ state.w117);
            state.w92 = (state.w117 ^ state.w92);
            state.w117 = (state.w6 & state.w92);
            state.w117 = (state.w92 ^ state.w117);
            state.w117 = (state.w60 | state.w117);
            state.w117 = (state.w81 ^ state.w117);
            state.w23 = (state.w117 ^ state.w23);
            // w79 is still w61 ^ w31 here, and it is masked by the new w23 straight after that
            // word is updated.
            state.w79 = (state.w79 & (~state.w23));
            state.w117 = (state.w36 & (~state.w123));
            state.w117 = (state.w123 ^ state.w117);
            state.w117 = (state.w44 | state.w117);
            state.w117 = (state.w96 ^ state.w117);
            state.w120 = (state.w117 ^ state.w120);
            state.w152 = (state.w120 ^ state.w152);
            state.w17 = (state.w152 ^ state.w17);
            // Another w37 select produces the value folded into w4. The block after combines w4
            // with w26, w42, w58 and w12.
            state.w127 = (state.w37 & (~state.w127));
            state.w127 = (state.w82 ^ state.w127);
            state.w125 = (state.w127 ^ state.w125);
            state.w4 = (state.w125 ^ state.w4);
            state.w149 = (state.w4 | state.w149);
            state.w149 = (state.w153 ^ state.w149);
            state.w149 = (state.w12 & (~state.w149));
            // w125 = w4 & ~(w26 & w4), which is w4 & ~w26. With w4 = 1100 and w26 = 1010: w153 =
            // 1000, and 1100 & ~1000 = 0100.
            state.w153 = (state.w26 & state.w4);
            state.w125 = (state.w4 & (~state.w153));
            state.w127 = (state.w42 | state.w125);
            state.w127 = (state.w153 ^ state.w127);
            state.w82 = (state.w58 | state.w127);
            state.w152 = (state.w58 | state.w125);
            state.w73 = (state.w125 ^ state.w73);
            state.w125 = (state.w125 ^ state.w42);
            // w120 twice and w117 once each start from w42 | w153. The XOR with w153 that follows
            // reduces the second w120 to w42 & ~w153; for example, w42 = 0110 and w153 = 0011 give
            // 0111 ^ 0011 = 0100.
            state.w120 = (state.w42 | state.w153);
            state.w120 = (state.w4 ^ state.w120);
            state.w99 = (state.w153 ^ state.w99);
            state.w99 = (state.w58 | state.w99);
            state.w99 = (state.w120 ^ state.w99);
            state.w120 = (state.w42 | state.w153);
            state.w120 = (state.w153 ^ state.w120);
            state.w120 = (state.w58 | state.w120);
            state.w117 = (state.w42 | state.w153);
            // w101, w158, w103, w134, w98 and w100 are each combined with w4 as x & w4, x & ~w4 or
            // w4 | x, then XORed with another word. w12 then masks several of these results.
            state.w96 = (state.w101 & state.w4);
            state.w96 = (state.w158 ^ state.w96);
            state.w96 = (state.w12 & (~state.w96));
            state.w123 = (state.w4 & (~state.w42));
            state.w81 = (state.w58 | state.w123);
            state.w81 = (state.w125 ^ state.w81);
            state.w101 = (state.w101 & (~state.w4));
            state.w101 = (state.w137 ^ state.w101);
            state.w149 = (state.w101 ^ state.w149);
            state.w158 = (state.w4 | state.w158);
            state.w158 = (state.w116 ^ state.w158);
            state.w116 = (state.w26 & (~state.w4));
            state.w103 = (state.w4 | state.w103);
            state.w103 = (state.w146 ^ state.w103);
            state.w96 = (state.w103 ^ state.w96);
            state.w134 = (state.w134 & state.w4);
            state.w134 = (state.w137 ^ state.w134);
            state.w137 = (state.w26 ^ state.w4);
            state.w117 = (state.w137 ^ state.w117);
            state.w117 = (state.w117 & (~state.w58));
            state.w103 = (state.w137 & (~state.w42));
            state.w101 = (state.w42 | state.w137);
            state.w101 = (state.w116 ^ state.w101);
            state.w72 = (state.w101 ^ state.w72);
            state.w101 = (state.w137 & (~state.w42));
            state.w101 = (state.w26 ^ state.w101);
            state.w98 = (state.w98 & (~state.w4));
            state.w98 = (state.w146 ^ state.w98);
            state.w98 = (state.w12 & state.w98);
            state.w98 = (state.w158 ^ state.w98);
            // The pair w98 and w149 yields two results: w149 ^ (w58 & ~w98) for w63 and w149 ^
            // (w98 & ~w58) for w53. The first must read w98 before the second overwrites it.
            state.w158 = (state.w58 & (~state.w98));
            state.w158 = (state.w149 ^ state.w158);
            state.w63 = (state.w158 ^ state.w63);
            state.w98 = (state.w98 & (~state.w58));
            state.w98 = (state.w149 ^ state.w98);
            state.w53 = (state.w98 ^ state.w53);
            // w98 and w149 both become w53 | w29, and w158 becomes w53 & ~w29 through (w53 | w29)
            // ^ w29. With w53 = 0101 and w29 = 0011: 0111 ^ 0011 = 0100.
            state.w98 = (state.w53 | state.w29);
            state.w149 = (state.w53 | state.w29);
            state.w158 = (state.w53 | state.w29);
            state.w158 = (state.w29 ^ state.w158);
            state.w146 = (state.w29 ^ state.w53);
            state.w100 = (state.w100 & (~state.w4));
            state.w100 = (state.w162 ^ state.w100);
            state.w100 = (state.w12 & state.w100);
            state.w100 = (state.w134 ^ state.w100);
            state.w134 = (state.w58 | state.w100);
            state.w134 = (state.w96 ^ state.w134);
            state.w35 = (state.w134 ^ state.w35);
            // Products of w3 and the new w35 follow. w162 and w116 both equal w3 & w35, since w3 &
            // ~(w3 & ~w35) keeps the shared bits. w75 and w108 both hold w35 & ~w3 & w11, and w87
            // and w126 both hold w11 & ~(w35 | w3).
            state.w134 = (state.w3 & (~state.w35));
            state.w162 = (state.w3 & (~state.w134));
            state.w116 = (state.w35 & state.w3);
            state.w125 = (state.w35 & (~state.w3));
            state.w92 = (state.w3 | state.w125);
            state.w75 = (state.w125 & state.w11);
            state.w108 = (state.w125 & state.w11);
            state.w91 = (state.w35 ^ state.w3);
            state.w163 = (state.w35 | state.w3);
            state.w87 = (state.w11 & (~state.w163));
            state.w126 = (state.w11 & (~state.w163));
            state.w161 = (state.w163 & state.w11);
            state.w100 = (state.w100 & state.w58);
            state.w100 = (state.w96 ^ state.w100);
            state.w49 = (state.w100 ^ state.w49);
            state.w100 = (state.w4 & (~state.w42));
            state.w100 = (state.w137 ^ state.w100);
            state.w120 = (state.w100 ^ state.w120);
            state.w100 = (state.w4 & (~state.w26));
            state.w96 = (state.w100 & (~state.w42));
            state.w96 = (state.w153 ^ state.w96);
            state.w155 = (state.w100 & (~state.w42));
            state.w155 = (state.w100 ^ state.w155);
            state.w117 = (state.w155 ^ state.w117);
            state.w100 = (state.w100 & (~state.w42));
            state.w100 = (state.w137 ^ state.w100);
            state.w82 = (state.w100 ^ state.w82);
            state.w100 = (state.w4 & (~state.w42));
            state.w100 = (state.w153 ^ state.w100);
            state.w100 = (state.w100 & (~state.w58));
            // w153 is reset to w4 | w26 only after the reads above that needed it as w26 & w4.
            state.w153 = (state.w4 | state.w26);
            state.w100 = (state.w153 ^ state.w100);
            state.w137 = (state.w153 & (~state.w42));
            state.w137 = (state.w153 ^ state.w137);
            state.w137 = (state.w58 & state.w137);
            state.w137 = (state.w123 ^ state.w137);
            state.w123 = (state.w42 | state.w153);
            state.w123 = (state.w153 ^ state.w123);
            state.w155 = (state.w58 | state.w123);
            state.w155 = (state.w127 ^ state.w155);
            state.w152 = (state.w123 ^ state.w152);
            state.w127 = (state.w123 & state.w58);
            state.w132 = (state.w153 & (~state.w4));
            state.w85 = (state.w132 ^ state.w85);
            state.w127 = (state.w132 ^ state.w127);
            state.w132 = (state.w58 | state.w132);
            state.w132 = (state.w123 ^ state.w132);
            state.w103 = (state.w153 ^ state.w103);
            state.w103 = (state.w58 | state.w103);
            state.w103 = (state.w73 ^ state.w103);
            // The value folded into w2 comes from a w37 select. Every earlier read of w2 saw its
            // incoming value.
            state.w93 = (state.w37 & (~state.w93));
            state.w93 = (state.w88 ^ state.w93);
            state.w74 = (state.w93 ^ state.w74);
            state.w2 = (state.w74 ^ state.w2);
            // w74 becomes w2 | w26: the AND-NOT keeps the bits of w26 outside w2, and XOR with w2
            // adds w2 back. With w2 = 0101 and w26 = 0011: 0010 ^ 0101 = 0111.
            state.w74 = (state.w26 & (~state.w2));
            state.w74 = (state.w2 ^ state.w74);
            state.w93 = (state.w2 & (~state.w40));
            state.w88 = (state.w2 ^ state.w40);
            state.w73 = (state.w2 & (~state.w24));
            state.w153 = (state.w73 & (~state.w40));
            state.w122 = (state.w73 ^ state.w122);
            state.w122 = (state.w32 & (~state.w122));
            state.w73 = (state.w2 & (~state.w10));
            state.w123 = (state.w40 | state.w2);
            state.w138 = (state.w24 & state.w2);
            state.w89 = (state.w138 & (~state.w40));
            state.w153 = (state.w138 ^ state.w153);
            state.w153 = (state.w32 | state.w153);
            state.w123 = (state.w138 ^ state.w123);
            state.w123 = (state.w123 ^ state.w32);
            state.w150 = (state.w2 & (~state.w138));
            state.w111 = (state.w40 | state.w150);
            state.w110 = (state.w111 & (~state.w32));
            state.w111 = (state.w111 | state.w32);
            state.w93 = (state.w150 ^ state.w93);
            state.w107 = (state.w138 & (~state.w32));
            state.w78 = (state.w2 & (~state.w32));
            state.w114 = (state.w24 & (~state.w2));
            state.w115 = (state.w114 & (~state.w40));
            state.w131 = (state.w114 & (~state.w40));
            state.w131 = (state.w2 ^ state.w131);
            state.w131 = (state.w32 & state.w131);
            state.w131 = (state.w150 ^ state.w131);
            state.w95 = (state.w114 ^ state.w95);
            state.w95 = (state.w95 & (~state.w32));
            state.w114 = (state.w24 | state.w2);
            state.w115 = (state.w114 ^ state.w115);
            state.w78 = (state.w115 ^ state.w78);
            state.w115 = (state.w40 | state.w114);
            state.w115 = (state.w138 ^ state.w115);
            state.w115 = (state.w115 | state.w32);
            state.w115 = (state.w114 ^ state.w115);
            state.w114 = (state.w40 | state.w114);
            state.w122 = (state.w114 ^ state.w122);
            state.w107 = (state.w114 ^ state.w107);
            state.w114 = (state.w114 | state.w32);
            state.w138 = (state.w2 & (~state.w40));
            state.w69 = (state.w138 & (~state.w32));
            state.w69 = (state.w88 ^ state.w69);
            // w88 is reused as w24 ^ w2 and read by several chains before it finally becomes w24 ^
            // w2 ^ w40, feeding w110.
            state.w88 = (state.w24 ^ state.w2);
            state.w70 = (state.w40 | state.w88);
            state.w70 = (state.w70 | state.w32);
            state.w145 = (state.w40 | state.w88);
            state.w145 = (state.w2 ^ state.w145);
            state.w70 = (state.w145 ^ state.w70);
            state.w13 = (state.w88 ^ state.w13);
            state.w114 = (state.w13 ^ state.w114);
            state.w13 = (state.w88 & (~state.w40));
            state.w13 = (state.w32 & state.w13);
            state.w13 = (state.w138 ^ state.w13);
            state.w67 = (state.w88 ^ state.w67);
            state.w95 = (state.w67 ^ state.w95);
            state.w89 = (state.w88 ^ state.w89);
            state.w153 = (state.w89 ^ state.w153);
            state.w88 = (state.w88 ^ state.w40);
            state.w110 = (state.w88 ^ state.w110);
            // Unlike the selects above, this mask is ~w37 applied to w113 itself, so the incoming
            // bits of w113 survive only in lanes where w37 is 0.
            state.w113 = (state.w113 & (~state.w37));
            state.w113 = (state.w133 ^ state.w113);
            state.w130 = (state.w113 & (~state.w130));
            state.w130 = (state.w140 ^ state.w130);
            state.w140 = (state.w59 & state.w130);
            state.w140 = (state.w18 ^ state.w140);
            state.w34 = (state.w140 ^ state.w34);
            state.w103 = (state.w34 | state.w103);
            state.w103 = (state.w85 ^ state.w103);
            state.w132 = (state.w132 & (~state.w34));
            state.w132 = (state.w127 ^ state.w132);
            state.w132 = (state.w50 & (~state.w132));
            state.w127 = (state.w26 & state.w34);
            state.w85 = (state.w127 & (~state.w10));
            // w140 = w34 | w2, so w133 becomes w34 & ~w2. w88, w89 and w133 then all take w26 &
            // ~w133; w133 is overwritten last so the other two still see the unmasked value.
            state.w140 = (state.w34 | state.w2);
            state.w113 = (state.w140 | state.w10);
            state.w133 = (state.w140 & (~state.w2));
            state.w88 = (state.w26 & (~state.w133));
            state.w89 = (state.w26 & (~state.w133));
            state.w133 = (state.w26 & (~state.w133));
            state.w133 = (state.w2 ^ state.w133);
            state.w133 = (state.w133 & (~state.w10));
            state.w67 = (state.w26 & (~state.w140));
            state.w67 = (state.w10 | state.w67);
            state.w138 = (state.w2 & state.w34);
            state.w89 = (state.w138 ^ state.w89);
            state.w145 = (state.w89 & (~state.w10));
            state.w157 = (state.w2 & (~state.w138));
            state.w71 = (state.w26 & state.w138);
            state.w71 = (state.w138 ^ state.w71);
            state.w113 = (state.w71 ^ state.w113);
            state.w152 = (state.w152 & (~state.w34));
            state.w152 = (state.w81 ^ state.w152);
            state.w152 = (state.w50 & (~state.w152));
            state.w152 = (state.w103 ^ state.w152);
            state.w47 = (state.w152 ^ state.w47);
            state.w152 = (state.w47 & state.w65);
            state.w101 = (state.w101 & (~state.w34));
            state.w101 = (state.w137 ^ state.w101);
            state.w101 = (state.w50 & (~state.w101));
            state.w137 = (state.w34 & (~state.w2));
            state.w103 = (state.w26 & state.w137);
            state.w103 = (state.w138 ^ state.w103);
            state.w85 = (state.w103 ^ state.w85);
            // w86 and w105 are never assigned in this method and serve only as masks here. Chains
            // are ANDed with w86 or ~w86, then either masked by ~w105 or ORed with w105.
            state.w85 = (state.w86 & state.w85);
            state.w85 = (state.w113 ^ state.w85);
            state.w85 = (state.w85 & (~state.w105));
            state.w103 = (state.w86 & state.w103);
            state.w113 = (state.w26 & state.w137);
            state.w113 = (state.w140 ^ state.w113);
            state.w113 = (state.w113 | state.w10);
            state.w113 = (state.w74 ^ state.w113);
            state.w113 = (state.w86 & (~state.w113));
            state.w96 = (state.w34 | state.w96);
            state.w96 = (state.w120 ^ state.w96);
            state.w101 = (state.w96 ^ state.w101);
            state.w21 = (state.w101 ^ state.w21);
            // w96 and w101 both become w29 & ~(w5 ^ w21). w120 becomes w5 | w21, because (w21 &
            // ~w5) ^ w5 adds all of w5; for example, w21 = 0110 and w5 = 0011 give 0100 ^ 0011 =
            // 0111.
            state.w101 = (state.w5 ^ state.w21);
            state.w96 = (state.w29 & (~state.w101));
            state.w101 = (state.w29 & (~state.w101));
            state.w120 = (state.w21 & (~state.w5));
            state.w120 = (state.w5 ^ state.w120);
            state.w74 = (state.w26 & (~state.w34));
            state.w74 = (state.w138 ^ state.w74);
            state.w145 = (state.w74 ^ state.w145);
            state.w145 = (state.w86 & (~state.w145));
            state.w74 = (state.w26 & (~state.w34));
            state.w74 = (state.w2 ^ state.w74);
            state.w74 = (state.w74 & (~state.w10));
            state.w74 = (state.w89 ^ state.w74);
            state.w74 = (state.w86 & state.w74);
            state.w89 = (state.w2 & (~state.w34));
            state.w138 = (state.w26 & state.w89);
            state.w138 = (state.w34 ^ state.w138);
            state.w138 = (state.w138 | state.w10);
            state.w140 = (state.w89 ^ state.w26);
            state.w81 = (state.w10 & state.w140);
            state.w81 = (state.w127 ^ state.w81);
            state.w81 = (state.w86 & state.w81);
            state.w127 = (state.w140 & (~state.w10));
            state.w73 = (state.w140 ^ state.w73);
            state.w74 = (state.w73 ^ state.w74);
            state.w74 = (state.w74 & (~state.w105));
            state.w89 = (state.w26 & state.w89);
            state.w138 = (state.w89 ^ state.w138);
            state.w138 = (state.w86 & state.w138);
            state.w89 = (state.w34 ^ state.w2);
            state.w73 = (state.w26 & (~state.w89));
            state.w73 = (state.w137 ^ state.w73);
            state.w73 = (state.w10 & state.w73);
            state.w73 = (state.w71 ^ state.w73);
            state.w73 = (state.w86 & (~state.w73));
            state.w127 = (state.w89 ^ state.w127);
            state.w81 = (state.w127 ^ state.w81);
            state.w81 = (state.w81 | state.w105);
            state.w127 = (state.w89 ^ state.w10);
            state.w145 = (state.w127 ^ state.w145);
            state.w74 = (state.w145 ^ state.w74);
            // The new w39 drives a block with w31, w47, w61, w63 and w23. Its results are gathered
            // into words such as w152, w145, w65 and w97 for use further on.
            state.w39 = (state.w74 ^ state.w39);
            state.w74 = (state.w39 | state.w31);
            state.w74 = (state.w74 & (~state.w47));
            state.w145 = (state.w31 & (~state.w39));
            state.w152 = (state.w145 ^ state.w152);
            state.w152 = (state.w63 & (~state.w152));
            state.w145 = (state.w39 | state.w31);
            state.w145 = (state.w65 ^ state.w145);
            state.w127 = (state.w145 & state.w47);
            state.w145 = (state.w145 & state.w47);
            state.w71 = (state.w39 | state.w31);
            state.w71 = (state.w151 ^ state.w71);
            state.w137 = (state.w47 & (~state.w71));
            state.w136 = (state.w39 | state.w136);
            state.w136 = (state.w31 ^ state.w136);
            // w128 becomes w61 & w39, because XOR with w61 undoes the AND-NOT. With w61 = 0110 and
            // w39 = 0011: 0100 ^ 0110 = 0010.
            state.w128 = (state.w61 & (~state.w39));
            state.w128 = (state.w61 ^ state.w128);
            state.w160 = (state.w128 & (~state.w31));
            state.w94 = (state.w128 & (~state.w23));
            state.w68 = (state.w65 & (~state.w39));
            state.w68 = (state.w97 ^ state.w68);
            state.w145 = (state.w68 ^ state.w145);
            state.w145 = (state.w63 & (~state.w145));
            // w68 becomes w39 & ~w61 through (w39 | w61) ^ w61. w76 and w68 then both take that
            // value ANDed with w31.
            state.w68 = (state.w39 | state.w61);
            state.w68 = (state.w61 ^ state.w68);
            state.w76 = (state.w68 & state.w31);
            state.w68 = (state.w68 & state.w31);
            state.w64 = (state.w39 | state.w141);
            state.w80 = (state.w47 | state.w64);
            state.w80 = (state.w71 ^ state.w80);
            state.w152 = (state.w80 ^ state.w152);
            state.w127 = (state.w64 ^ state.w127);
            state.w127 = (state.w63 & (~state.w127));
            state.w141 = (state.w39 | state.w141);
            state.w141 = (state.w65 ^ state.w141);
            state.w137 = (state.w141 ^ state.w137);
            state.w64 = (state.w31 & (~state.w39));
            state.w64 = (state.w142 ^ state.w64);
            state.w64 = (state.w64 & (~state.w47));
            state.w64 = (state.w141 ^ state.w64);
            state.w64 = (state.w63 & state.w64);
            state.w80 = (state.w77 & (~state.w39));
            state.w80 = (state.w55 ^ state.w80);
            state.w74 = (state.w80 ^ state.w74);
            state.w145 = (state.w74 ^ state.w145);
            state.w74 = (state.w77 & (~state.w39));
            state.w71 = (state.w39 | state.w61);
            state.w71 = (state.w31 & (~state.w71));
            state.w71 = (state.w23 | state.w71);
            state.w124 = (state.w39 | state.w65);
            state.w56 = (state.w39 | state.w97);
            state.w56 = (state.w151 ^ state.w56);
            state.w56 = (state.w47 & (~state.w56));
            state.w56 = (state.w124 ^ state.w56);
            state.w64 = (state.w56 ^ state.w64);
            state.w65 = (state.w65 ^ state.w39);
            state.w65 = (state.w65 & state.w47);
            state.w56 = (state.w39 | state.w97);
            state.w56 = (state.w97 ^ state.w56);
            state.w65 = (state.w56 ^ state.w65);
            state.w65 = (state.w63 & state.w65);
            state.w124 = (state.w56 & (~state.w47));
            state.w124 = (state.w141 ^ state.w124);
            state.w127 = (state.w124 ^ state.w127);
            state.w77 = (state.w77 & (~state.w39));
            state.w77 = (state.w151 ^ state.w77);
            state.w151 = (state.w47 & (~state.w77));
            state.w151 = (state.w136 ^ state.w151);
            state.w136 = (state.w39 | state.w55);
            state.w136 = (state.w47 & (~state.w136));
            state.w136 = (state.w80 ^ state.w136);
            state.w65 = (state.w136 ^ state.w65);
            state.w136 = (state.w39 | state.w61);
            state.w80 = (state.w47 & (~state.w39));
            state.w80 = (state.w74 ^ state.w80);
            state.w80 = (state.w63 & (~state.w80));
            state.w80 = (state.w151 ^ state.w80);
            state.w151 = (state.w61 ^ state.w39);
            state.w160 = (state.w151 ^ state.w160);
            state.w160 = (state.w23 | state.w160);
            state.w97 = (state.w97 ^ state.w39);
            state.w97 = (state.w97 & state.w47);
            state.w97 = (state.w56 ^ state.w97);
            state.w97 = (state.w63 & (~state.w97));
            state.w97 = (state.w137 ^ state.w97);
            state.w137 = (state.w142 ^ state.w39);
            state.w137 = (state.w47 & (~state.w137));
            state.w137 = (state.w77 ^ state.w137);
            state.w137 = (state.w63 & state.w137);
            state.w142 = (state.w142 & (~state.w39));
            state.w142 = (state.w31 ^ state.w142);
            state.w142 = (state.w47 & (~state.w142));
            state.w137 = (state.w142 ^ state.w137);
            state.w142 = (state.w61 & (~state.w39));
            state.w142 = (state.w31 | state.w142);
            state.w142 = (state.w151 ^ state.w142);
            state.w142 = (state.w23 | state.w142);
            // The w88, w67, w113 and w138 chains are combined into w81, which is folded into w43.
            // The block after uses w43 with w5, w121, w35 and w27.
            state.w88 = (state.w89 ^ state.w88);
            state.w67 = (state.w88 ^ state.w67);
            state.w113 = (state.w67 ^ state.w113);
            state.w67 = (state.w10 & state.w89);
            state.w67 = (state.w140 ^ state.w67);
            state.w138 = (state.w67 ^ state.w138);
            state.w81 = (state.w138 ^ state.w81);
            state.w43 = (state.w81 ^ state.w43);
            // w81 and w138 both start as w135 & ~w43. w138 then XORs in w159 and is masked by w121
            // into w67.
            state.w81 = (state.w135 & (~state.w43));
            state.w138 = (state.w135 & (~state.w43));
            state.w138 = (state.w159 ^ state.w138);
            state.w67 = (state.w121 & state.w138);
            state.w140 = (state.w112 & (~state.w43));
            state.w140 = (state.w121 & state.w140);
            state.w88 = (state.w129 & (~state.w43));
            state.w88 = (state.w164 ^ state.w88);
            state.w88 = (state.w35 & (~state.w88));
            state.w77 = (state.w43 | state.w5);
            state.w77 = (state.w51 ^ state.w77);
            state.w77 = (state.w121 & state.w77);
            state.w56 = (state.w5 & (~state.w43));
            state.w56 = (state.w51 ^ state.w56);
            state.w74 = (state.w5 & (~state.w43));
            state.w74 = (state.w135 ^ state.w74);
            state.w74 = (state.w121 & state.w74);
            state.w124 = (state.w5 & (~state.w43));
            state.w124 = (state.w159 ^ state.w124);
            state.w74 = (state.w124 ^ state.w74);
            state.w74 = (state.w35 & (~state.w74));
            state.w124 = (state.w43 | state.w112);
            state.w141 = (state.w121 & (~state.w124));
            state.w104 = (state.w129 ^ state.w43);
            state.w140 = (state.w104 ^ state.w140);
            state.w104 = (state.w135 & (~state.w43));
            state.w104 = (state.w5 ^ state.w104);
            state.w104 = (state.w104 | state.w121);
            state.w104 = (state.w56 ^ state.w104);
            state.w139 = (state.w118 ^ state.w43);
            state.w139 = (state.w121 & state.w139);
            state.w139 = (state.w81 ^ state.w139);
            state.w139 = (state.w35 & (~state.w139));
            state.w139 = (state.w104 ^ state.w139);
            state.w104 = (state.w43 | state.w118);
            state.w104 = (state.w121 & state.w104);
            state.w104 = (state.w138 ^ state.w104);
            state.w88 = (state.w104 ^ state.w88);
            state.w104 = (state.w5 & (~state.w43));
            state.w104 = (state.w118 ^ state.w104);
            state.w104 = (state.w121 & (~state.w104));
            state.w129 = (state.w129 & (~state.w43));
            state.w129 = (state.w135 ^ state.w129);
            state.w135 = (state.w43 | state.w5);
            state.w135 = (state.w112 ^ state.w135);
            state.w135 = (state.w135 | state.w121);
            state.w135 = (state.w124 ^ state.w135);
            state.w135 = (state.w35 & state.w135);
            state.w135 = (state.w140 ^ state.w135);
            state.w135 = (state.w27 & (~state.w135));
            state.w159 = (state.w43 | state.w159);
            state.w159 = (state.w112 ^ state.w159);
            state.w67 = (state.w159 ^ state.w67);
            state.w159 = (state.w164 ^ state.w43);
            state.w140 = (state.w121 & state.w159);
            state.w140 = (state.w56 ^ state.w140);
            state.w56 = (state.w159 ^ state.w121);
            state.w74 = (state.w56 ^ state.w74);
            state.w135 = (state.w74 ^ state.w135);
            state.w135 = (state.w135 ^ state.w86);
            state.w159 = (state.w121 & (~state.w159));
            state.w159 = (state.w129 ^ state.w159);
            state.w159 = (state.w35 & state.w159);
            state.w159 = (state.w164 ^ state.w159);
            state.w159 = (state.w27 & (~state.w159));
            // w164 becomes w5 & w43 through w5 ^ (w5 & ~w43). With w5 = 0110 and w43 = 0011: 0100
            // ^ 0110 = 0010.
            state.w164 = (state.w5 & (~state.w43));
            state.w164 = (state.w5 ^ state.w164);
            state.w104 = (state.w164 ^ state.w104);
            state.w104 = (state.w35 & (~state.w104));
            state.w104 = (state.w67 ^ state.w104);
            state.w159 = (state.w104 ^ state.w159);
            // w46 is updated only here, after all its reads with the incoming value in the w62
            // block.
            state.w46 = (state.w159 ^ state.w46);
            state.w159 = (state.w43 | state.w51);
            state.w159 = (state.w112 ^ state.w159);
            state.w77 = (state.w159 ^ state.w77);
            state.w77 = (state.w35 & (~state.w77));
            state.w77 = (state.w140 ^ state.w77);
            state.w77 = (state.w77 & state.w27);
            state.w77 = (state.w139 ^ state.w77);
            // w6 is updated only here, so every earlier use of w6 as a mask, in both the w60 block
            // and the w52 block, saw its incoming value.
            state.w6 = (state.w77 ^ state.w6);
            state.w77 = (state.w43 | state.w5);
            state.w141 = (state.w77 ^ state.w141);
            // w118 is masked with ~w43 and then with w35, XORed with w141, gated by w27 and
            // combined with w88 before being folded into w20.
            state.w118 = (state.w118 & (~state.w43));
            state.w118 = (state.w35 & state.w118);
            state.w118 = (state.w141 ^ state.w118);
            state.w118 = (state.w27 & state.w118);
            state.w118 = (state.w88 ^ state.w118);
            state.w20 = (state.w118 ^ state.w20);
            // w89 still holds w2 & ~w34 from the w34 block. ANDed with w26 and XORed with w157, it
            // feeds the chain whose result goes into w45.
            state.w89 = (state.w26 & state.w89);
            state.w89 = (state.w157 ^ state.w89);
            state.w103 = (state.w89 ^ state.w103);
            state.w103 = (state.w105 | state.w103);
            state.w103 = (state.w113 ^ state.w103);
            state.w45 = (state.w103 ^ state.w45);
            // w113 becomes w29 ^ (w53 | w45 | w29), which is (w53 | w45) & ~w29. With w53 = 0001,
            // w45 = 0100 and w29 = 0110: the OR is 0111, and 0111 ^ 0110 = 0001.
            state.w103 = (state.w45 | state.w29);
            state.w113 = (state.w53 | state.w103);
            state.w113 = (state.w29 ^ state.w113);
            // w89 becomes w53 & ~w45 and w157 becomes w45 & ~w53. These are among the last words
            // written, and they remain in the state when the method returns.
            state.w89 = (state.w53 | state.w45);
            state.w89 = (state.w45 ^ state.w89);
            state.w157 = (state.w45 & (~state.w53));
        }
    }
