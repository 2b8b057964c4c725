/*
 * Holds a fixed set of small numeric codes as public short fields on one final class, grouped by
 * marker comments into 107 blocks. In blocks code01 through code99, every field counts up from 0
 * in steps of one and each block restarts at 0, so a field's value is its position within its
 * block. Blocks code100 through code107 carry their own doc comments and break that pattern:
 * values start above 0, skip numbers, or repeat under several names. The class declares no
 * methods, so nothing derives one field from another. Where two fields must agree, such as equal
 * values under two names or a start that matches another block's end, the literals themselves have
 * to be kept in step.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, and each new instance starts with the literals below. Every field is a
 * public instance short, neither static nor final, so it is read through an instance. A write to
 * one instance changes only that instance, and any code holding a reference can make such a write.
 */
public final class ShortCodeTable
{
	//code01
	public short code001 = 0;
	/**
	 * The code01 block starts with code001 just above and runs to code202, which makes 202 fields
	 * valued 0 through 201. Each field here holds its name number minus 1; for example, code150
	 * holds 150 - 1 = 149.
	 */
	public short code002 = 1;
	public short code003 = 2;
	public short code004 = 3;
	public short code005 = 4;
	public short code006 = 5;
	public short code007 = 6;
	public short code008 = 7;
	public short code009 = 8;
	public short code010 = 9;
	public short code011 = 10;
	public short code012 = 11;
	public short code013 = 12;
	public short code014 = 13;
	public short code015 = 14;
	public short code016 = 15;
	public short code017 = 16;
	public short code018 = 17;
	public short code019 = 18;
	public short code020 = 19;
	public short code021 = 20;
	public short code022 = 21;
	public short code023 = 22;
	public short code024 = 23;
	public short code025 = 24;
	public short code026 = 25;
	public short code027 = 26;
	public short code028 = 27;
	public short code029 = 28;
	public short code030 = 29;
	public short code031 = 30;
	public short code032 = 31;
	public short code033 = 32;
	public short code034 = 33;
	public short code035 = 34;
	public short code036 = 35;
	public short code037 = 36;
	public short code038 = 37;
	public short code039 = 38;
	public short code040 = 39;
	public short code041 = 40;
	public short code042 = 41;
	public short code043 = 42;
	public short code044 = 43;
	public short code045 = 44;
	public short code046 = 45;
	public short code047 = 46;
	public short code048 = 47;
	public short code049 = 48;
	public short code050 = 49;
	public short code051 = 50;
	public short code052 = 51;
	public short code053 = 52;
	public short code054 = 53;
	public short code055 = 54;
	public short code056 = 55;
	public short code057 = 56;
	public short code058 = 57;
	public short code059 = 58;
	public short code060 = 59;
	public short code061 = 60;
	public short code062 = 61;
	public short code063 = 62;
	public short code064 = 63;
	public short code065 = 64;
	public short code066 = 65;
	public short code067 = 66;
	public short code068 = 67;
	public short code069 = 68;
	public short code070 = 69;
	public short code071 = 70;
	public short code072 = 71;
	public short code073 = 72;
	public short code074 = 73;
	public short code075 = 74;
	public short code076 = 75;
	public short code077 = 76;
	public short code078 = 77;
	public short code079 = 78;
	public short code080 = 79;
	public short code081 = 80;
	public short code082 = 81;
	public short code083 = 82;
	public short code084 = 83;
	public short code085 = 84;
	public short code086 = 85;
	public short code087 = 86;
	public short code088 = 87;
	public short code089 = 88;
	public short code090 = 89;
	public short code091 = 90;
	public short code092 = 91;
	public short code093 = 92;
	public short code094 = 93;
	public short code095 = 94;
	public short code096 = 95;
	public short code097 = 96;
	public short code098 = 97;
	public short code099 = 98;
	/**
	 * Field names in this block reuse the digits of the block markers further down, but the field
	 * code100 (value 99 here) has no tie to the //code100 marker. Java sees only field names, so a
	 * search by name should include the "code" prefix and all three digits.
	 */
	public short code100 = 99;
	public short code101 = 100;
	public short code102 = 101;
	public short code103 = 102;
	public short code104 = 103;
	public short code105 = 104;
	public short code106 = 105;
	public short code107 = 106;
	public short code108 = 107;
	public short code109 = 108;
	public short code110 = 109;
	public short code111 = 110;
	public short code112 = 111;
	public short code113 = 112;
	public short code114 = 113;
	public short code115 = 114;
	public short code116 = 115;
	public short code117 = 116;
	public short code118 = 117;
	public short code119 = 118;
	public short code120 = 119;
	public short code121 = 120;
	public short code122 = 121;
	public short code123 = 122;
	public short code124 = 123;
	public short code125 = 124;
	public short code126 = 125;
	public short code127 = 126;
	public short code128 = 127;
	/**
	 * From code129 on, the values pass 127, the largest value a Java byte can hold. As a short,
	 * code129 keeps 128 unchanged, but a cast to byte would give -128.
	 */
	public short code129 = 128;
	public short code130 = 129;
	public short code131 = 130;
	public short code132 = 131;
	public short code133 = 132;
	public short code134 = 133;
	public short code135 = 134;
	public short code136 = 135;
	public short code137 = 136;
	public short code138 = 137;
	public short code139 = 138;
	public short code140 = 139;
	public short code141 = 140;
	public short code142 = 141;
	public short code143 = 142;
	public short code144 = 143;
	public short code145 = 144;
	public short code146 = 145;
	public short code147 = 146;
	public short code148 = 147;
	public short code149 = 148;
	public short code150 = 149;
	public short code151 = 150;
	public short code152 = 151;
	public short code153 = 152;
	public short code154 = 153;
	public short code155 = 154;
	public short code156 = 155;
	public short code157 = 156;
	public short code158 = 157;
	public short code159 = 158;
	public short code160 = 159;
	public short code161 = 160;
	public short code162 = 161;
	public short code163 = 162;
	public short code164 = 163;
	public short code165 = 164;
	public short code166 = 165;
	public short code167 = 166;
	public short code168 = 167;
	public short code169 = 168;
	public short code170 = 169;
	public short code171 = 170;
	public short code172 = 171;
	public short code173 = 172;
	public short code174 = 173;
	public short code175 = 174;
	public short code176 = 175;
	public short code177 = 176;
	public short code178 = 177;
	public short code179 = 178;
	public short code180 = 179;
	public short code181 = 180;
	public short code182 = 181;
	public short code183 = 182;
	public short code184 = 183;
	public short code185 = 184;
	public short code186 = 185;
	public short code187 = 186;
	public short code188 = 187;
	public short code189 = 188;
	public short code190 = 189;
	public short code191 = 190;
	public short code192 = 191;
	public short code193 = 192;
	public short code194 = 193;
	public short code195 = 194;
	public short code196 = 195;
	public short code197 = 196;
	public short code198 = 197;
	public short code199 = 198;
	public short code200 = 199;
	public short code201 = 200;
	/**
	 * code202 closes the block at 201. Keeping the count-up means the next field added here would
	 * take 202, while the code02 marker below restarts the numbering at 0.
	 */
	public short code202 = 201;

	//code02
	public short code203 = 0;
	/**
	 * The code02 block restarts at 0 with code203 above, so each field here holds its number minus
	 * 203. It has 16 fields, code203 to code218, valued 0 to 15; for example, code218 holds 218 -
	 * 203 = 15.
	 */
	public short code204 = 1;
	public short code205 = 2;
	public short code206 = 3;
	public short code207 = 4;
	public short code208 = 5;
	public short code209 = 6;
	public short code210 = 7;
	public short code211 = 8;
	public short code212 = 9;
	public short code213 = 10;
	public short code214 = 11;
	public short code215 = 12;
	public short code216 = 13;
	public short code217 = 14;
	public short code218 = 15;

	//code03
	public short code219 = 0;
	/**
	 * The code03 block runs from code219 to code233: 15 fields valued 0 to 14 with an offset of
	 * 219. For example, code225 holds 225 - 219 = 6.
	 */
	public short code220 = 1;
	public short code221 = 2;
	public short code222 = 3;
	public short code223 = 4;
	public short code224 = 5;
	public short code225 = 6;
	public short code226 = 7;
	public short code227 = 8;
	public short code228 = 9;
	public short code229 = 10;
	public short code230 = 11;
	public short code231 = 12;
	public short code232 = 13;
	public short code233 = 14;

	//code04
	public short code234 = 0;
	/**
	 * The code04 block covers code234 to code248: 15 fields valued 0 to 14. The offset is 234, so
	 * code240 holds 6.
	 */
	public short code235 = 1;
	public short code236 = 2;
	public short code237 = 3;
	public short code238 = 4;
	public short code239 = 5;
	public short code240 = 6;
	public short code241 = 7;
	public short code242 = 8;
	public short code243 = 9;
	public short code244 = 10;
	public short code245 = 11;
	public short code246 = 12;
	public short code247 = 13;
	public short code248 = 14;

	//code05
	public short code249 = 0;
	/**
	 * The code05 block spans code249 to code263: 15 fields valued 0 to 14. The last field,
	 * code263, holds 263 - 249 = 14.
	 */
	public short code250 = 1;
	public short code251 = 2;
	public short code252 = 3;
	public short code253 = 4;
	public short code254 = 5;
	public short code255 = 6;
	public short code256 = 7;
	public short code257 = 8;
	public short code258 = 9;
	public short code259 = 10;
	public short code260 = 11;
	public short code261 = 12;
	public short code262 = 13;
	public short code263 = 14;

	//code06
	public short code264 = 0;
	/**
	 * The code06 block covers code264 to code278, 15 fields from 0 to 14. Note that the field
	 * named code264 holds 0 here, because the field name and the value follow different counts.
	 * For example, code270 holds 6.
	 */
	public short code265 = 1;
	public short code266 = 2;
	public short code267 = 3;
	public short code268 = 4;
	public short code269 = 5;
	public short code270 = 6;
	public short code271 = 7;
	public short code272 = 8;
	public short code273 = 9;
	public short code274 = 10;
	public short code275 = 11;
	public short code276 = 12;
	public short code277 = 13;
	public short code278 = 14;

	//code07
	public short code279 = 0;
	/**
	 * The code07 block has only two fields: code279 holds 0 and code280 holds 1.
	 */
	public short code280 = 1;

	//code08
	public short code281 = 0;
	/**
	 * The code08 block runs from code281 to code295: 15 fields valued 0 to 14. For example,
	 * code290 holds 290 - 281 = 9.
	 */
	public short code282 = 1;
	public short code283 = 2;
	public short code284 = 3;
	public short code285 = 4;
	public short code286 = 5;
	public short code287 = 6;
	public short code288 = 7;
	public short code289 = 8;
	public short code290 = 9;
	public short code291 = 10;
	public short code292 = 11;
	public short code293 = 12;
	public short code294 = 13;
	public short code295 = 14;

	//code09
	public short code296 = 0;
	/**
	 * The code09 block spans code296 to code304, which makes nine fields valued 0 to 8. For
	 * example, code300 holds 4.
	 */
	public short code297 = 1;
	public short code298 = 2;
	public short code299 = 3;
	public short code300 = 4;
	public short code301 = 5;
	public short code302 = 6;
	public short code303 = 7;
	public short code304 = 8;

	//code10
	public short code305 = 0;
	/**
	 * The code10 block has two fields, code305 at 0 and code306 at 1. It has the same size and the
	 * same values as code07, but the fields are separate.
	 */
	public short code306 = 1;

	//code11
	public short code307 = 0;
	/**
	 * The code11 block runs from code307 to code322: 16 fields valued 0 to 15. For example,
	 * code315 holds 315 - 307 = 8.
	 */
	public short code308 = 1;
	public short code309 = 2;
	public short code310 = 3;
	public short code311 = 4;
	public short code312 = 5;
	public short code313 = 6;
	public short code314 = 7;
	public short code315 = 8;
	public short code316 = 9;
	public short code317 = 10;
	public short code318 = 11;
	public short code319 = 12;
	public short code320 = 13;
	public short code321 = 14;
	public short code322 = 15;

	//code12
	public short code323 = 0;
	/**
	 * The code12 block covers code323 to code333, which makes 11 fields valued 0 to 10. For
	 * example, code330 holds 7.
	 */
	public short code324 = 1;
	public short code325 = 2;
	public short code326 = 3;
	public short code327 = 4;
	public short code328 = 5;
	public short code329 = 6;
	public short code330 = 7;
	public short code331 = 8;
	public short code332 = 9;
	public short code333 = 10;

	//code13
	public short code334 = 0;
	/**
	 * The code13 block has two fields: code334 holds 0 and code335 holds 1.
	 */
	public short code335 = 1;

	//code14
	public short code336 = 0;
	/**
	 * The code14 block covers code336 to code344: nine fields valued 0 to 8. The last field,
	 * code344, holds 344 - 336 = 8.
	 */
	public short code337 = 1;
	public short code338 = 2;
	public short code339 = 3;
	public short code340 = 4;
	public short code341 = 5;
	public short code342 = 6;
	public short code343 = 7;
	public short code344 = 8;

	//code15
	public short code345 = 0;
	/**
	 * The code15 block has four fields, code345 to code348, valued 0 to 3.
	 */
	public short code346 = 1;
	public short code347 = 2;
	public short code348 = 3;

	//code16
	public short code349 = 0;
	/**
	 * The code16 block runs from code349 to code363: 15 fields valued 0 to 14. For example,
	 * code356 holds 356 - 349 = 7.
	 */
	public short code350 = 1;
	public short code351 = 2;
	public short code352 = 3;
	public short code353 = 4;
	public short code354 = 5;
	public short code355 = 6;
	public short code356 = 7;
	public short code357 = 8;
	public short code358 = 9;
	public short code359 = 10;
	public short code360 = 11;
	public short code361 = 12;
	public short code362 = 13;
	public short code363 = 14;

	//code17
	public short code364 = 0;
	/**
	 * The code17 block has three fields: code364, code365 and code366 hold 0, 1 and 2.
	 */
	public short code365 = 1;
	public short code366 = 2;

	//code18
	public short code367 = 0;
	/**
	 * The code18 block has two fields: code367 holds 0 and code368 holds 1.
	 */
	public short code368 = 1;

	//code19
	public short code369 = 0;
	/**
	 * The code19 block spans code369 to code383: 15 fields valued 0 to 14. For example, code383
	 * holds 383 - 369 = 14.
	 */
	public short code370 = 1;
	public short code371 = 2;
	public short code372 = 3;
	public short code373 = 4;
	public short code374 = 5;
	public short code375 = 6;
	public short code376 = 7;
	public short code377 = 8;
	public short code378 = 9;
	public short code379 = 10;
	public short code380 = 11;
	public short code381 = 12;
	public short code382 = 13;
	public short code383 = 14;

	//code20
	public short code384 = 0;
	/**
	 * The code20 block has two fields: code384 holds 0 and code385 holds 1.
	 */
	public short code385 = 1;

	//code21
	public short code386 = 0;
	/**
	 * The code21 block covers code386 to code396, which makes 11 fields valued 0 to 10. For
	 * example, code391 holds 5.
	 */
	public short code387 = 1;
	public short code388 = 2;
	public short code389 = 3;
	public short code390 = 4;
	public short code391 = 5;
	public short code392 = 6;
	public short code393 = 7;
	public short code394 = 8;
	public short code395 = 9;
	public short code396 = 10;

	//code22
	public short code397 = 0;
	/**
	 * The code22 block runs from code397 to code405: nine fields valued 0 to 8. For example,
	 * code401 holds 401 - 397 = 4.
	 */
	public short code398 = 1;
	public short code399 = 2;
	public short code400 = 3;
	public short code401 = 4;
	public short code402 = 5;
	public short code403 = 6;
	public short code404 = 7;
	public short code405 = 8;

	//code23
	public short code406 = 0;
	/**
	 * The code23 block has four fields, code406 to code409, valued 0 to 3.
	 */
	public short code407 = 1;
	public short code408 = 2;
	public short code409 = 3;

	//code24
	public short code410 = 0;
	/**
	 * The code24 block spans code410 to code417, which makes eight fields valued 0 to 7. The last
	 * field, code417, holds 417 - 410 = 7.
	 */
	public short code411 = 1;
	public short code412 = 2;
	public short code413 = 3;
	public short code414 = 4;
	public short code415 = 5;
	public short code416 = 6;
	public short code417 = 7;

	//code25
	public short code418 = 0;
	/**
	 * The code25 block covers code418 to code428: 11 fields valued 0 to 10. For example, code423
	 * holds 5.
	 */
	public short code419 = 1;
	public short code420 = 2;
	public short code421 = 3;
	public short code422 = 4;
	public short code423 = 5;
	public short code424 = 6;
	public short code425 = 7;
	public short code426 = 8;
	public short code427 = 9;
	public short code428 = 10;

	//code26
	public short code429 = 0;
	/**
	 * The code26 block has four fields, code429 to code432, valued 0 to 3.
	 */
	public short code430 = 1;
	public short code431 = 2;
	public short code432 = 3;

	//code27
	public short code433 = 0;
	/**
	 * The code27 block has five fields, code433 to code437, valued 0 to 4. For example, code437
	 * holds 437 - 433 = 4.
	 */
	public short code434 = 1;
	public short code435 = 2;
	public short code436 = 3;
	public short code437 = 4;

	//code28
	public short code438 = 0;
	/**
	 * The code28 block is one of the larger counted blocks: 74 fields, code438 to code511, valued
	 * 0 to 73. For example, code500 holds 500 - 438 = 62.
	 */
	public short code439 = 1;
	public short code440 = 2;
	public short code441 = 3;
	public short code442 = 4;
	public short code443 = 5;
	public short code444 = 6;
	public short code445 = 7;
	public short code446 = 8;
	public short code447 = 9;
	public short code448 = 10;
	public short code449 = 11;
	public short code450 = 12;
	public short code451 = 13;
	public short code452 = 14;
	public short code453 = 15;
	public short code454 = 16;
	public short code455 = 17;
	public short code456 = 18;
	public short code457 = 19;
	public short code458 = 20;
	public short code459 = 21;
	public short code460 = 22;
	public short code461 = 23;
	public short code462 = 24;
	public short code463 = 25;
	public short code464 = 26;
	public short code465 = 27;
	public short code466 = 28;
	public short code467 = 29;
	public short code468 = 30;
	public short code469 = 31;
	public short code470 = 32;
	public short code471 = 33;
	public short code472 = 34;
	public short code473 = 35;
	public short code474 = 36;
	public short code475 = 37;
	public short code476 = 38;
	public short code477 = 39;
	public short code478 = 40;
	public short code479 = 41;
	public short code480 = 42;
	public short code481 = 43;
	public short code482 = 44;
	public short code483 = 45;
	public short code484 = 46;
	public short code485 = 47;
	public short code486 = 48;
	public short code487 = 49;
	public short code488 = 50;
	public short code489 = 51;
	public short code490 = 52;
	public short code491 = 53;
	public short code492 = 54;
	public short code493 = 55;
	public short code494 = 56;
	public short code495 = 57;
	public short code496 = 58;
	public short code497 = 59;
	public short code498 = 60;
	public short code499 = 61;
	public short code500 = 62;
	public short code501 = 63;
	public short code502 = 64;
	public short code503 = 65;
	public short code504 = 66;
	public short code505 = 67;
	public short code506 = 68;
	public short code507 = 69;
	public short code508 = 70;
	public short code509 = 71;
	public short code510 = 72;
	public short code511 = 73;

	//code29
	public short code512 = 0;
	/**
	 * The code29 block runs from code512 to code520: nine fields valued 0 to 8. For example,
	 * code516 holds 4.
	 */
	public short code513 = 1;
	public short code514 = 2;
	public short code515 = 3;
	public short code516 = 4;
	public short code517 = 5;
	public short code518 = 6;
	public short code519 = 7;
	public short code520 = 8;

	//code30
	public short code521 = 0;
	/**
	 * The code30 block covers code521 to code532, which makes 12 fields valued 0 to 11. For
	 * example, code527 holds 527 - 521 = 6.
	 */
	public short code522 = 1;
	public short code523 = 2;
	public short code524 = 3;
	public short code525 = 4;
	public short code526 = 5;
	public short code527 = 6;
	public short code528 = 7;
	public short code529 = 8;
	public short code530 = 9;
	public short code531 = 10;
	public short code532 = 11;

	//code31
	public short code533 = 0;
	/**
	 * The code31 block has three fields, code533 to code535, holding 0, 1 and 2.
	 */
	public short code534 = 1;
	public short code535 = 2;

	//code32
	public short code536 = 0;
	/**
	 * The code32 block has three fields, code536 to code538, holding 0, 1 and 2. It matches code31
	 * value for value, but the fields are separate, so changing one block leaves the other as it
	 * is.
	 */
	public short code537 = 1;
	public short code538 = 2;

	//code33
	public short code539 = 0;
	/**
	 * The code33 block spans code539 to code553: 15 fields valued 0 to 14. For example, code546
	 * holds 546 - 539 = 7.
	 */
	public short code540 = 1;
	public short code541 = 2;
	public short code542 = 3;
	public short code543 = 4;
	public short code544 = 5;
	public short code545 = 6;
	public short code546 = 7;
	public short code547 = 8;
	public short code548 = 9;
	public short code549 = 10;
	public short code550 = 11;
	public short code551 = 12;
	public short code552 = 13;
	public short code553 = 14;

	//code34
	public short code554 = 0;
	/**
	 * The code34 block runs from code554 to code572, which makes 19 fields valued 0 to 18. For
	 * example, code563 holds 9.
	 */
	public short code555 = 1;
	public short code556 = 2;
	public short code557 = 3;
	public short code558 = 4;
	public short code559 = 5;
	public short code560 = 6;
	public short code561 = 7;
	public short code562 = 8;
	public short code563 = 9;
	public short code564 = 10;
	public short code565 = 11;
	public short code566 = 12;
	public short code567 = 13;
	public short code568 = 14;
	public short code569 = 15;
	public short code570 = 16;
	public short code571 = 17;
	public short code572 = 18;

	//code35
	public short code573 = 0;
	/**
	 * The code35 block covers code573 to code581: nine fields valued 0 to 8. The last field,
	 * code581, holds 581 - 573 = 8.
	 */
	public short code574 = 1;
	public short code575 = 2;
	public short code576 = 3;
	public short code577 = 4;
	public short code578 = 5;
	public short code579 = 6;
	public short code580 = 7;
	public short code581 = 8;

	//code36
	public short code582 = 0;
	/**
	 * The code36 block spans code582 to code590, nine fields valued 0 to 8. For example, code586
	 * holds 4.
	 */
	public short code583 = 1;
	public short code584 = 2;
	public short code585 = 3;
	public short code586 = 4;
	public short code587 = 5;
	public short code588 = 6;
	public short code589 = 7;
	public short code590 = 8;

	//code37
	public short code591 = 0;
	/**
	 * The code37 block runs from code591 to code605: 15 fields valued 0 to 14. For example,
	 * code600 holds 600 - 591 = 9.
	 */
	public short code592 = 1;
	public short code593 = 2;
	public short code594 = 3;
	public short code595 = 4;
	public short code596 = 5;
	public short code597 = 6;
	public short code598 = 7;
	public short code599 = 8;
	public short code600 = 9;
	public short code601 = 10;
	public short code602 = 11;
	public short code603 = 12;
	public short code604 = 13;
	public short code605 = 14;

	//code38
	public short code606 = 0;
	/**
	 * The code38 block covers code606 to code614, which makes nine fields valued 0 to 8. For
	 * example, code610 holds 4.
	 */
	public short code607 = 1;
	public short code608 = 2;
	public short code609 = 3;
	public short code610 = 4;
	public short code611 = 5;
	public short code612 = 6;
	public short code613 = 7;
	public short code614 = 8;

	//code39
	public short code615 = 0;
	/**
	 * The code39 block spans code615 to code629: 15 fields valued 0 to 14. For example, code622
	 * holds 622 - 615 = 7.
	 */
	public short code616 = 1;
	public short code617 = 2;
	public short code618 = 3;
	public short code619 = 4;
	public short code620 = 5;
	public short code621 = 6;
	public short code622 = 7;
	public short code623 = 8;
	public short code624 = 9;
	public short code625 = 10;
	public short code626 = 11;
	public short code627 = 12;
	public short code628 = 13;
	public short code629 = 14;

	//code40
	public short code630 = 0;
	/**
	 * The code40 block runs from code630 to code644: 15 fields valued 0 to 14. The last field,
	 * code644, holds 644 - 630 = 14.
	 */
	public short code631 = 1;
	public short code632 = 2;
	public short code633 = 3;
	public short code634 = 4;
	public short code635 = 5;
	public short code636 = 6;
	public short code637 = 7;
	public short code638 = 8;
	public short code639 = 9;
	public short code640 = 10;
	public short code641 = 11;
	public short code642 = 12;
	public short code643 = 13;
	public short code644 = 14;

	//code41
	public short code645 = 0;
	/**
	 * The code41 block covers code645 to code653, nine fields valued 0 to 8. For example, code650
	 * holds 5.
	 */
	public short code646 = 1;
	public short code647 = 2;
	public short code648 = 3;
	public short code649 = 4;
	public short code650 = 5;
	public short code651 = 6;
	public short code652 = 7;
	public short code653 = 8;

	//code42
	public short code654 = 0;
	/**
	 * The code42 block spans code654 to code662: nine fields valued 0 to 8. For example, code660
	 * holds 660 - 654 = 6.
	 */
	public short code655 = 1;
	public short code656 = 2;
	public short code657 = 3;
	public short code658 = 4;
	public short code659 = 5;
	public short code660 = 6;
	public short code661 = 7;
	public short code662 = 8;

	//code43
	public short code663 = 0;
	/**
	 * The code43 block runs from code663 to code678, which makes 16 fields valued 0 to 15. For
	 * example, code670 holds 7.
	 */
	public short code664 = 1;
	public short code665 = 2;
	public short code666 = 3;
	public short code667 = 4;
	public short code668 = 5;
	public short code669 = 6;
	public short code670 = 7;
	public short code671 = 8;
	public short code672 = 9;
	public short code673 = 10;
	public short code674 = 11;
	public short code675 = 12;
	public short code676 = 13;
	public short code677 = 14;
	public short code678 = 15;

	//code44
	public short code679 = 0;
	/**
	 * The code44 block covers code679 to code688: ten fields valued 0 to 9. For example, code688
	 * holds 688 - 679 = 9.
	 */
	public short code680 = 1;
	public short code681 = 2;
	public short code682 = 3;
	public short code683 = 4;
	public short code684 = 5;
	public short code685 = 6;
	public short code686 = 7;
	public short code687 = 8;
	public short code688 = 9;

	//code45
	public short code689 = 0;

	//code46
	public short code690 = 0;
	/**
	 * The code45 block just above is a single field, code689, at 0. The code46 block then spans
	 * code690 to code708: 19 fields valued 0 to 18. For example, code700 holds 10.
	 */
	public short code691 = 1;
	public short code692 = 2;
	public short code693 = 3;
	public short code694 = 4;
	public short code695 = 5;
	public short code696 = 6;
	public short code697 = 7;
	public short code698 = 8;
	public short code699 = 9;
	public short code700 = 10;
	public short code701 = 11;
	public short code702 = 12;
	public short code703 = 13;
	public short code704 = 14;
	public short code705 = 15;
	public short code706 = 16;
	public short code707 = 17;
	public short code708 = 18;

	//code47
	public short code709 = 0;
	/**
	 * The code47 block runs from code709 to code723: 15 fields valued 0 to 14. For example,
	 * code716 holds 716 - 709 = 7.
	 */
	public short code710 = 1;
	public short code711 = 2;
	public short code712 = 3;
	public short code713 = 4;
	public short code714 = 5;
	public short code715 = 6;
	public short code716 = 7;
	public short code717 = 8;
	public short code718 = 9;
	public short code719 = 10;
	public short code720 = 11;
	public short code721 = 12;
	public short code722 = 13;
	public short code723 = 14;

	//code48
	public short code724 = 0;
	/**
	 * The code48 block covers code724 to code732, which makes nine fields valued 0 to 8. For
	 * example, code730 holds 6.
	 */
	public short code725 = 1;
	public short code726 = 2;
	public short code727 = 3;
	public short code728 = 4;
	public short code729 = 5;
	public short code730 = 6;
	public short code731 = 7;
	public short code732 = 8;

	//code49
	public short code733 = 0;

	//code50
	public short code734 = 0;
	/**
	 * The code49 block just above is a single field, code733, at 0. The code50 block has four
	 * fields, code734 to code737, valued 0 to 3.
	 */
	public short code735 = 1;
	public short code736 = 2;
	public short code737 = 3;

	//code51
	public short code738 = 0;
	/**
	 * The code51 block has two fields: code738 holds 0 and code739 holds 1.
	 */
	public short code739 = 1;

	//code52
	public short code740 = 0;
	/**
	 * The code52 block spans code740 to code748: nine fields valued 0 to 8. For example, code745
	 * holds 745 - 740 = 5.
	 */
	public short code741 = 1;
	public short code742 = 2;
	public short code743 = 3;
	public short code744 = 4;
	public short code745 = 5;
	public short code746 = 6;
	public short code747 = 7;
	public short code748 = 8;

	//code53
	public short code749 = 0;
	/**
	 * The code53 block runs from code749 to code764, which makes 16 fields valued 0 to 15. For
	 * example, code760 holds 760 - 749 = 11.
	 */
	public short code750 = 1;
	public short code751 = 2;
	public short code752 = 3;
	public short code753 = 4;
	public short code754 = 5;
	public short code755 = 6;
	public short code756 = 7;
	public short code757 = 8;
	public short code758 = 9;
	public short code759 = 10;
	public short code760 = 11;
	public short code761 = 12;
	public short code762 = 13;
	public short code763 = 14;
	public short code764 = 15;

	//code54
	public short code765 = 0;
	/**
	 * The code54 block covers code765 to code770: six fields valued 0 to 5.
	 */
	public short code766 = 1;
	public short code767 = 2;
	public short code768 = 3;
	public short code769 = 4;
	public short code770 = 5;

	//code55
	public short code771 = 0;
	/**
	 * The code55 block spans code771 to code785: 15 fields valued 0 to 14. For example, code780
	 * holds 780 - 771 = 9.
	 */
	public short code772 = 1;
	public short code773 = 2;
	public short code774 = 3;
	public short code775 = 4;
	public short code776 = 5;
	public short code777 = 6;
	public short code778 = 7;
	public short code779 = 8;
	public short code780 = 9;
	public short code781 = 10;
	public short code782 = 11;
	public short code783 = 12;
	public short code784 = 13;
	public short code785 = 14;

	//code56
	public short code786 = 0;
	/**
	 * The code56 block runs from code786 to code794, nine fields valued 0 to 8. For example,
	 * code790 holds 4.
	 */
	public short code787 = 1;
	public short code788 = 2;
	public short code789 = 3;
	public short code790 = 4;
	public short code791 = 5;
	public short code792 = 6;
	public short code793 = 7;
	public short code794 = 8;

	//code57
	public short code795 = 0;
	/**
	 * The code57 block covers code795 to code809: 15 fields valued 0 to 14. For example, code800
	 * holds 800 - 795 = 5.
	 */
	public short code796 = 1;
	public short code797 = 2;
	public short code798 = 3;
	public short code799 = 4;
	public short code800 = 5;
	public short code801 = 6;
	public short code802 = 7;
	public short code803 = 8;
	public short code804 = 9;
	public short code805 = 10;
	public short code806 = 11;
	public short code807 = 12;
	public short code808 = 13;
	public short code809 = 14;

	//code58
	public short code810 = 0;
	/**
	 * The code58 block spans code810 to code825, which makes 16 fields valued 0 to 15. For
	 * example, code820 holds 10.
	 */
	public short code811 = 1;
	public short code812 = 2;
	public short code813 = 3;
	public short code814 = 4;
	public short code815 = 5;
	public short code816 = 6;
	public short code817 = 7;
	public short code818 = 8;
	public short code819 = 9;
	public short code820 = 10;
	public short code821 = 11;
	public short code822 = 12;
	public short code823 = 13;
	public short code824 = 14;
	public short code825 = 15;

	//code59
	public short code826 = 0;
	/**
	 * The code59 block runs from code826 to code840: 15 fields valued 0 to 14. The last field,
	 * code840, holds 840 - 826 = 14.
	 */
	public short code827 = 1;
	public short code828 = 2;
	public short code829 = 3;
	public short code830 = 4;
	public short code831 = 5;
	public short code832 = 6;
	public short code833 = 7;
	public short code834 = 8;
	public short code835 = 9;
	public short code836 = 10;
	public short code837 = 11;
	public short code838 = 12;
	public short code839 = 13;
	public short code840 = 14;

	//code60
	public short code841 = 0;
	/**
	 * The code60 block is the second largest counted block: 217 fields, code841 to code1057,
	 * valued 0 to 216. The offset is 841, so code900 holds 59.
	 */
	public short code842 = 1;
	public short code843 = 2;
	public short code844 = 3;
	public short code845 = 4;
	public short code846 = 5;
	public short code847 = 6;
	public short code848 = 7;
	public short code849 = 8;
	public short code850 = 9;
	public short code851 = 10;
	public short code852 = 11;
	public short code853 = 12;
	public short code854 = 13;
	public short code855 = 14;
	public short code856 = 15;
	public short code857 = 16;
	public short code858 = 17;
	public short code859 = 18;
	public short code860 = 19;
	public short code861 = 20;
	public short code862 = 21;
	public short code863 = 22;
	public short code864 = 23;
	public short code865 = 24;
	public short code866 = 25;
	public short code867 = 26;
	public short code868 = 27;
	public short code869 = 28;
	public short code870 = 29;
	public short code871 = 30;
	public short code872 = 31;
	public short code873 = 32;
	public short code874 = 33;
	public short code875 = 34;
	public short code876 = 35;
	public short code877 = 36;
	public short code878 = 37;
	public short code879 = 38;
	public short code880 = 39;
	public short code881 = 40;
	public short code882 = 41;
	public short code883 = 42;
	public short code884 = 43;
	public short code885 = 44;
	public short code886 = 45;
	public short code887 = 46;
	public short code888 = 47;
	public short code889 = 48;
	public short code890 = 49;
	public short code891 = 50;
	public short code892 = 51;
	public short code893 = 52;
	public short code894 = 53;
	public short code895 = 54;
	public short code896 = 55;
	public short code897 = 56;
	public short code898 = 57;
	public short code899 = 58;
	public short code900 = 59;
	public short code901 = 60;
	public short code902 = 61;
	public short code903 = 62;
	public short code904 = 63;
	public short code905 = 64;
	public short code906 = 65;
	public short code907 = 66;
	public short code908 = 67;
	public short code909 = 68;
	public short code910 = 69;
	public short code911 = 70;
	public short code912 = 71;
	public short code913 = 72;
	public short code914 = 73;
	public short code915 = 74;
	public short code916 = 75;
	public short code917 = 76;
	public short code918 = 77;
	public short code919 = 78;
	public short code920 = 79;
	public short code921 = 80;
	public short code922 = 81;
	public short code923 = 82;
	public short code924 = 83;
	public short code925 = 84;
	public short code926 = 85;
	public short code927 = 86;
	public short code928 = 87;
	public short code929 = 88;
	public short code930 = 89;
	public short code931 = 90;
	public short code932 = 91;
	public short code933 = 92;
	public short code934 = 93;
	public short code935 = 94;
	public short code936 = 95;
	public short code937 = 96;
	public short code938 = 97;
	public short code939 = 98;
	public short code940 = 99;
	public short code941 = 100;
	public short code942 = 101;
	public short code943 = 102;
	public short code944 = 103;
	public short code945 = 104;
	public short code946 = 105;
	public short code947 = 106;
	public short code948 = 107;
	public short code949 = 108;
	public short code950 = 109;
	public short code951 = 110;
	public short code952 = 111;
	public short code953 = 112;
	public short code954 = 113;
	public short code955 = 114;
	public short code956 = 115;
	public short code957 = 116;
	public short code958 = 117;
	public short code959 = 118;
	public short code960 = 119;
	public short code961 = 120;
	public short code962 = 121;
	public short code963 = 122;
	public short code964 = 123;
	public short code965 = 124;
	public short code966 = 125;
	public short code967 = 126;
	public short code968 = 127;
	/**
	 * From code969, which holds 128, the code60 values pass the range of a signed byte. As shorts
	 * they are held exactly.
	 */
	public short code969 = 128;
	public short code970 = 129;
	public short code971 = 130;
	public short code972 = 131;
	public short code973 = 132;
	public short code974 = 133;
	public short code975 = 134;
	public short code976 = 135;
	public short code977 = 136;
	public short code978 = 137;
	public short code979 = 138;
	public short code980 = 139;
	public short code981 = 140;
	public short code982 = 141;
	public short code983 = 142;
	public short code984 = 143;
	public short code985 = 144;
	public short code986 = 145;
	public short code987 = 146;
	public short code988 = 147;
	public short code989 = 148;
	public short code990 = 149;
	public short code991 = 150;
	public short code992 = 151;
	public short code993 = 152;
	public short code994 = 153;
	public short code995 = 154;
	public short code996 = 155;
	public short code997 = 156;
	public short code998 = 157;
	public short code999 = 158;
	/**
	 * The field names move to four digits here without changing the rule: code1000 still holds
	 * 1000 - 841 = 159.
	 */
	public short code1000 = 159;
	public short code1001 = 160;
	public short code1002 = 161;
	public short code1003 = 162;
	public short code1004 = 163;
	public short code1005 = 164;
	public short code1006 = 165;
	public short code1007 = 166;
	public short code1008 = 167;
	public short code1009 = 168;
	public short code1010 = 169;
	public short code1011 = 170;
	public short code1012 = 171;
	public short code1013 = 172;
	public short code1014 = 173;
	public short code1015 = 174;
	public short code1016 = 175;
	public short code1017 = 176;
	public short code1018 = 177;
	public short code1019 = 178;
	public short code1020 = 179;
	public short code1021 = 180;
	public short code1022 = 181;
	public short code1023 = 182;
	public short code1024 = 183;
	public short code1025 = 184;
	public short code1026 = 185;
	public short code1027 = 186;
	public short code1028 = 187;
	public short code1029 = 188;
	public short code1030 = 189;
	public short code1031 = 190;
	public short code1032 = 191;
	public short code1033 = 192;
	public short code1034 = 193;
	public short code1035 = 194;
	public short code1036 = 195;
	public short code1037 = 196;
	public short code1038 = 197;
	public short code1039 = 198;
	public short code1040 = 199;
	public short code1041 = 200;
	public short code1042 = 201;
	public short code1043 = 202;
	public short code1044 = 203;
	public short code1045 = 204;
	public short code1046 = 205;
	public short code1047 = 206;
	public short code1048 = 207;
	public short code1049 = 208;
	public short code1050 = 209;
	public short code1051 = 210;
	public short code1052 = 211;
	public short code1053 = 212;
	public short code1054 = 213;
	public short code1055 = 214;
	public short code1056 = 215;
	/**
	 * code1057 closes the code60 block at 216, and the next marker restarts the count at 0.
	 */
	public short code1057 = 216;

	//code61
	public short code1058 = 0;
	/**
	 * The code61 block covers code1058 to code1066: nine fields valued 0 to 8. For example,
	 * code1062 holds 1062 - 1058 = 4.
	 */
	public short code1059 = 1;
	public short code1060 = 2;
	public short code1061 = 3;
	public short code1062 = 4;
	public short code1063 = 5;
	public short code1064 = 6;
	public short code1065 = 7;
	public short code1066 = 8;

	//code62
	public short code1067 = 0;
	/**
	 * The code62 block spans code1067 to code1075, nine fields valued 0 to 8. For example,
	 * code1070 holds 3.
	 */
	public short code1068 = 1;
	public short code1069 = 2;
	public short code1070 = 3;
	public short code1071 = 4;
	public short code1072 = 5;
	public short code1073 = 6;
	public short code1074 = 7;
	public short code1075 = 8;

	//code63
	public short code1076 = 0;
	/**
	 * The code63 block runs from code1076 to code1093, which makes 18 fields valued 0 to 17. For
	 * example, code1090 holds 1090 - 1076 = 14.
	 */
	public short code1077 = 1;
	public short code1078 = 2;
	public short code1079 = 3;
	public short code1080 = 4;
	public short code1081 = 5;
	public short code1082 = 6;
	public short code1083 = 7;
	public short code1084 = 8;
	public short code1085 = 9;
	public short code1086 = 10;
	public short code1087 = 11;
	public short code1088 = 12;
	public short code1089 = 13;
	public short code1090 = 14;
	public short code1091 = 15;
	public short code1092 = 16;
	public short code1093 = 17;

	//code64
	public short code1094 = 0;
	/**
	 * The code64 block covers code1094 to code1102: nine fields valued 0 to 8. For example,
	 * code1100 holds 6.
	 */
	public short code1095 = 1;
	public short code1096 = 2;
	public short code1097 = 3;
	public short code1098 = 4;
	public short code1099 = 5;
	public short code1100 = 6;
	public short code1101 = 7;
	public short code1102 = 8;

	//code65
	public short code1103 = 0;
	/**
	 * The code65 block spans code1103 to code1112, which makes ten fields valued 0 to 9. The last
	 * field, code1112, holds 1112 - 1103 = 9.
	 */
	public short code1104 = 1;
	public short code1105 = 2;
	public short code1106 = 3;
	public short code1107 = 4;
	public short code1108 = 5;
	public short code1109 = 6;
	public short code1110 = 7;
	public short code1111 = 8;
	public short code1112 = 9;

	//code66
	public short code1113 = 0;
	/**
	 * The code66 block runs from code1113 to code1121: nine fields valued 0 to 8. For example,
	 * code1120 holds 7.
	 */
	public short code1114 = 1;
	public short code1115 = 2;
	public short code1116 = 3;
	public short code1117 = 4;
	public short code1118 = 5;
	public short code1119 = 6;
	public short code1120 = 7;
	public short code1121 = 8;

	//code67
	public short code1122 = 0;
	/**
	 * The code67 block covers code1122 to code1136: 15 fields valued 0 to 14. For example,
	 * code1130 holds 1130 - 1122 = 8.
	 */
	public short code1123 = 1;
	public short code1124 = 2;
	public short code1125 = 3;
	public short code1126 = 4;
	public short code1127 = 5;
	public short code1128 = 6;
	public short code1129 = 7;
	public short code1130 = 8;
	public short code1131 = 9;
	public short code1132 = 10;
	public short code1133 = 11;
	public short code1134 = 12;
	public short code1135 = 13;
	public short code1136 = 14;

	//code68
	public short code1137 = 0;
	/**
	 * The code68 block spans code1137 to code1151, 15 fields valued 0 to 14. For example, code1145
	 * holds 8.
	 */
	public short code1138 = 1;
	public short code1139 = 2;
	public short code1140 = 3;
	public short code1141 = 4;
	public short code1142 = 5;
	public short code1143 = 6;
	public short code1144 = 7;
	public short code1145 = 8;
	public short code1146 = 9;
	public short code1147 = 10;
	public short code1148 = 11;
	public short code1149 = 12;
	public short code1150 = 13;
	public short code1151 = 14;

	//code69
	public short code1152 = 0;
	/**
	 * The code69 block is the largest counted block: 224 fields, code1152 to code1375, valued 0 to
	 * 223. For example, code1300 holds 1300 - 1152 = 148.
	 */
	public short code1153 = 1;
	public short code1154 = 2;
	public short code1155 = 3;
	public short code1156 = 4;
	public short code1157 = 5;
	public short code1158 = 6;
	public short code1159 = 7;
	public short code1160 = 8;
	public short code1161 = 9;
	public short code1162 = 10;
	public short code1163 = 11;
	public short code1164 = 12;
	public short code1165 = 13;
	public short code1166 = 14;
	public short code1167 = 15;
	public short code1168 = 16;
	public short code1169 = 17;
	public short code1170 = 18;
	public short code1171 = 19;
	public short code1172 = 20;
	public short code1173 = 21;
	public short code1174 = 22;
	public short code1175 = 23;
	public short code1176 = 24;
	public short code1177 = 25;
	public short code1178 = 26;
	public short code1179 = 27;
	public short code1180 = 28;
	public short code1181 = 29;
	public short code1182 = 30;
	public short code1183 = 31;
	public short code1184 = 32;
	public short code1185 = 33;
	public short code1186 = 34;
	public short code1187 = 35;
	public short code1188 = 36;
	public short code1189 = 37;
	public short code1190 = 38;
	public short code1191 = 39;
	public short code1192 = 40;
	public short code1193 = 41;
	public short code1194 = 42;
	public short code1195 = 43;
	public short code1196 = 44;
	public short code1197 = 45;
	public short code1198 = 46;
	public short code1199 = 47;
	public short code1200 = 48;
	public short code1201 = 49;
	public short code1202 = 50;
	public short code1203 = 51;
	public short code1204 = 52;
	public short code1205 = 53;
	public short code1206 = 54;
	public short code1207 = 55;
	public short code1208 = 56;
	public short code1209 = 57;
	public short code1210 = 58;
	public short code1211 = 59;
	public short code1212 = 60;
	public short code1213 = 61;
	public short code1214 = 62;
	public short code1215 = 63;
	public short code1216 = 64;
	public short code1217 = 65;
	public short code1218 = 66;
	public short code1219 = 67;
	public short code1220 = 68;
	public short code1221 = 69;
	public short code1222 = 70;
	public short code1223 = 71;
	public short code1224 = 72;
	public short code1225 = 73;
	public short code1226 = 74;
	public short code1227 = 75;
	public short code1228 = 76;
	public short code1229 = 77;
	public short code1230 = 78;
	public short code1231 = 79;
	public short code1232 = 80;
	public short code1233 = 81;
	public short code1234 = 82;
	public short code1235 = 83;
	public short code1236 = 84;
	public short code1237 = 85;
	public short code1238 = 86;
	public short code1239 = 87;
	public short code1240 = 88;
	public short code1241 = 89;
	public short code1242 = 90;
	public short code1243 = 91;
	public short code1244 = 92;
	public short code1245 = 93;
	public short code1246 = 94;
	public short code1247 = 95;
	public short code1248 = 96;
	public short code1249 = 97;
	public short code1250 = 98;
	public short code1251 = 99;
	public short code1252 = 100;
	public short code1253 = 101;
	public short code1254 = 102;
	public short code1255 = 103;
	public short code1256 = 104;
	public short code1257 = 105;
	public short code1258 = 106;
	public short code1259 = 107;
	public short code1260 = 108;
	public short code1261 = 109;
	public short code1262 = 110;
	public short code1263 = 111;
	public short code1264 = 112;
	public short code1265 = 113;
	public short code1266 = 114;
	public short code1267 = 115;
	public short code1268 = 116;
	public short code1269 = 117;
	public short code1270 = 118;
	public short code1271 = 119;
	public short code1272 = 120;
	public short code1273 = 121;
	public short code1274 = 122;
	public short code1275 = 123;
	public short code1276 = 124;
	public short code1277 = 125;
	public short code1278 = 126;
	public short code1279 = 127;
	/**
	 * From code1280 on, code69 holds values of 128 and above, out of byte range but well within
	 * short.
	 */
	public short code1280 = 128;
	public short code1281 = 129;
	public short code1282 = 130;
	public short code1283 = 131;
	public short code1284 = 132;
	public short code1285 = 133;
	public short code1286 = 134;
	public short code1287 = 135;
	public short code1288 = 136;
	public short code1289 = 137;
	public short code1290 = 138;
	public short code1291 = 139;
	public short code1292 = 140;
	public short code1293 = 141;
	public short code1294 = 142;
	public short code1295 = 143;
	public short code1296 = 144;
	public short code1297 = 145;
	public short code1298 = 146;
	public short code1299 = 147;
	public short code1300 = 148;
	public short code1301 = 149;
	public short code1302 = 150;
	public short code1303 = 151;
	public short code1304 = 152;
	public short code1305 = 153;
	public short code1306 = 154;
	public short code1307 = 155;
	public short code1308 = 156;
	public short code1309 = 157;
	public short code1310 = 158;
	public short code1311 = 159;
	public short code1312 = 160;
	public short code1313 = 161;
	public short code1314 = 162;
	public short code1315 = 163;
	public short code1316 = 164;
	public short code1317 = 165;
	public short code1318 = 166;
	public short code1319 = 167;
	public short code1320 = 168;
	public short code1321 = 169;
	public short code1322 = 170;
	public short code1323 = 171;
	public short code1324 = 172;
	public short code1325 = 173;
	public short code1326 = 174;
	public short code1327 = 175;
	public short code1328 = 176;
	public short code1329 = 177;
	public short code1330 = 178;
	public short code1331 = 179;
	public short code1332 = 180;
	public short code1333 = 181;
	public short code1334 = 182;
	public short code1335 = 183;
	public short code1336 = 184;
	public short code1337 = 185;
	public short code1338 = 186;
	public short code1339 = 187;
	public short code1340 = 188;
	public short code1341 = 189;
	public short code1342 = 190;
	public short code1343 = 191;
	public short code1344 = 192;
	public short code1345 = 193;
	public short code1346 = 194;
	public short code1347 = 195;
	public short code1348 = 196;
	public short code1349 = 197;
	public short code1350 = 198;
	public short code1351 = 199;
	public short code1352 = 200;
	public short code1353 = 201;
	public short code1354 = 202;
	public short code1355 = 203;
	public short code1356 = 204;
	public short code1357 = 205;
	public short code1358 = 206;
	public short code1359 = 207;
	public short code1360 = 208;
	public short code1361 = 209;
	public short code1362 = 210;
	public short code1363 = 211;
	public short code1364 = 212;
	public short code1365 = 213;
	public short code1366 = 214;
	public short code1367 = 215;
	public short code1368 = 216;
	public short code1369 = 217;
	public short code1370 = 218;
	public short code1371 = 219;
	public short code1372 = 220;
	public short code1373 = 221;
	public short code1374 = 222;
	public short code1375 = 223;

	//code70
	public short code1376 = 0;
	/**
	 * The code70 block covers code1376 to code1388: 13 fields valued 0 to 12. For example,
	 * code1380 holds 1380 - 1376 = 4.
	 */
	public short code1377 = 1;
	public short code1378 = 2;
	public short code1379 = 3;
	public short code1380 = 4;
	public short code1381 = 5;
	public short code1382 = 6;
	public short code1383 = 7;
	public short code1384 = 8;
	public short code1385 = 9;
	public short code1386 = 10;
	public short code1387 = 11;
	public short code1388 = 12;

	//code71
	public short code1389 = 0;
	/**
	 * The code71 block spans code1389 to code1471, which makes 83 fields valued 0 to 82. For
	 * example, code1430 holds 1430 - 1389 = 41.
	 */
	public short code1390 = 1;
	public short code1391 = 2;
	public short code1392 = 3;
	public short code1393 = 4;
	public short code1394 = 5;
	public short code1395 = 6;
	public short code1396 = 7;
	public short code1397 = 8;
	public short code1398 = 9;
	public short code1399 = 10;
	public short code1400 = 11;
	public short code1401 = 12;
	public short code1402 = 13;
	public short code1403 = 14;
	public short code1404 = 15;
	public short code1405 = 16;
	public short code1406 = 17;
	public short code1407 = 18;
	public short code1408 = 19;
	public short code1409 = 20;
	public short code1410 = 21;
	public short code1411 = 22;
	public short code1412 = 23;
	public short code1413 = 24;
	public short code1414 = 25;
	public short code1415 = 26;
	public short code1416 = 27;
	public short code1417 = 28;
	public short code1418 = 29;
	public short code1419 = 30;
	public short code1420 = 31;
	public short code1421 = 32;
	public short code1422 = 33;
	public short code1423 = 34;
	public short code1424 = 35;
	public short code1425 = 36;
	public short code1426 = 37;
	public short code1427 = 38;
	public short code1428 = 39;
	public short code1429 = 40;
	public short code1430 = 41;
	public short code1431 = 42;
	public short code1432 = 43;
	public short code1433 = 44;
	public short code1434 = 45;
	public short code1435 = 46;
	public short code1436 = 47;
	public short code1437 = 48;
	public short code1438 = 49;
	public short code1439 = 50;
	public short code1440 = 51;
	public short code1441 = 52;
	public short code1442 = 53;
	public short code1443 = 54;
	public short code1444 = 55;
	public short code1445 = 56;
	public short code1446 = 57;
	public short code1447 = 58;
	public short code1448 = 59;
	public short code1449 = 60;
	public short code1450 = 61;
	public short code1451 = 62;
	public short code1452 = 63;
	public short code1453 = 64;
	public short code1454 = 65;
	public short code1455 = 66;
	public short code1456 = 67;
	public short code1457 = 68;
	public short code1458 = 69;
	public short code1459 = 70;
	public short code1460 = 71;
	public short code1461 = 72;
	public short code1462 = 73;
	public short code1463 = 74;
	public short code1464 = 75;
	public short code1465 = 76;
	public short code1466 = 77;
	public short code1467 = 78;
	public short code1468 = 79;
	public short code1469 = 80;
	public short code1470 = 81;
	public short code1471 = 82;

	//code72
	public short code1472 = 0;

	//code73
	public short code1473 = 0;
	/**
	 * The code72 block just above is a single field, code1472, at 0. The code73 block then covers
	 * code1473 to code1488: 16 fields valued 0 to 15.
	 */
	public short code1474 = 1;
	public short code1475 = 2;
	public short code1476 = 3;
	public short code1477 = 4;
	public short code1478 = 5;
	public short code1479 = 6;
	public short code1480 = 7;
	public short code1481 = 8;
	public short code1482 = 9;
	public short code1483 = 10;
	public short code1484 = 11;
	public short code1485 = 12;
	public short code1486 = 13;
	public short code1487 = 14;
	public short code1488 = 15;

	//code74
	public short code1489 = 0;
	/**
	 * The code74 block runs from code1489 to code1503: 15 fields valued 0 to 14. For example,
	 * code1500 holds 1500 - 1489 = 11.
	 */
	public short code1490 = 1;
	public short code1491 = 2;
	public short code1492 = 3;
	public short code1493 = 4;
	public short code1494 = 5;
	public short code1495 = 6;
	public short code1496 = 7;
	public short code1497 = 8;
	public short code1498 = 9;
	public short code1499 = 10;
	public short code1500 = 11;
	public short code1501 = 12;
	public short code1502 = 13;
	public short code1503 = 14;

	//code75
	public short code1504 = 0;
	/**
	 * The code75 block spans code1504 to code1519, which makes 16 fields valued 0 to 15. For
	 * example, code1510 holds 6.
	 */
	public short code1505 = 1;
	public short code1506 = 2;
	public short code1507 = 3;
	public short code1508 = 4;
	public short code1509 = 5;
	public short code1510 = 6;
	public short code1511 = 7;
	public short code1512 = 8;
	public short code1513 = 9;
	public short code1514 = 10;
	public short code1515 = 11;
	public short code1516 = 12;
	public short code1517 = 13;
	public short code1518 = 14;
	public short code1519 = 15;

	//code76
	public short code1520 = 0;
	/**
	 * The code76 block covers code1520 to code1528: nine fields valued 0 to 8. For example,
	 * code1525 holds 1525 - 1520 = 5.
	 */
	public short code1521 = 1;
	public short code1522 = 2;
	public short code1523 = 3;
	public short code1524 = 4;
	public short code1525 = 5;
	public short code1526 = 6;
	public short code1527 = 7;
	public short code1528 = 8;

	//code77
	public short code1529 = 0;
	/**
	 * The code77 block runs from code1529 to code1555, which makes 27 fields valued 0 to 26. For
	 * example, code1540 holds 1540 - 1529 = 11.
	 */
	public short code1530 = 1;
	public short code1531 = 2;
	public short code1532 = 3;
	public short code1533 = 4;
	public short code1534 = 5;
	public short code1535 = 6;
	public short code1536 = 7;
	public short code1537 = 8;
	public short code1538 = 9;
	public short code1539 = 10;
	public short code1540 = 11;
	public short code1541 = 12;
	public short code1542 = 13;
	public short code1543 = 14;
	public short code1544 = 15;
	public short code1545 = 16;
	public short code1546 = 17;
	public short code1547 = 18;
	public short code1548 = 19;
	public short code1549 = 20;
	public short code1550 = 21;
	public short code1551 = 22;
	public short code1552 = 23;
	public short code1553 = 24;
	public short code1554 = 25;
	public short code1555 = 26;

	//code78
	public short code1556 = 0;

	//code79
	public short code1557 = 0;
	/**
	 * The code78 block just above is a single field, code1556, at 0. The code79 block spans
	 * code1557 to code1571: 15 fields valued 0 to 14.
	 */
	public short code1558 = 1;
	public short code1559 = 2;
	public short code1560 = 3;
	public short code1561 = 4;
	public short code1562 = 5;
	public short code1563 = 6;
	public short code1564 = 7;
	public short code1565 = 8;
	public short code1566 = 9;
	public short code1567 = 10;
	public short code1568 = 11;
	public short code1569 = 12;
	public short code1570 = 13;
	public short code1571 = 14;

	//code80
	public short code1572 = 0;
	/**
	 * The code80 block has four fields, code1572 to code1575, valued 0 to 3.
	 */
	public short code1573 = 1;
	public short code1574 = 2;
	public short code1575 = 3;

	//code81
	public short code1576 = 0;
	/**
	 * The code81 block covers code1576 to code1590: 15 fields valued 0 to 14. For example,
	 * code1580 holds 1580 - 1576 = 4.
	 */
	public short code1577 = 1;
	public short code1578 = 2;
	public short code1579 = 3;
	public short code1580 = 4;
	public short code1581 = 5;
	public short code1582 = 6;
	public short code1583 = 7;
	public short code1584 = 8;
	public short code1585 = 9;
	public short code1586 = 10;
	public short code1587 = 11;
	public short code1588 = 12;
	public short code1589 = 13;
	public short code1590 = 14;

	//code82
	public short code1591 = 0;
	/**
	 * The code82 block runs from code1591 to code1608, which makes 18 fields valued 0 to 17. For
	 * example, code1600 holds 1600 - 1591 = 9.
	 */
	public short code1592 = 1;
	public short code1593 = 2;
	public short code1594 = 3;
	public short code1595 = 4;
	public short code1596 = 5;
	public short code1597 = 6;
	public short code1598 = 7;
	public short code1599 = 8;
	public short code1600 = 9;
	public short code1601 = 10;
	public short code1602 = 11;
	public short code1603 = 12;
	public short code1604 = 13;
	public short code1605 = 14;
	public short code1606 = 15;
	public short code1607 = 16;
	public short code1608 = 17;

	//code83
	public short code1609 = 0;

	//code84
	public short code1610 = 0;
	/**
	 * The code83 block just above is a single field, code1609, at 0. The code84 block has three
	 * fields, code1610 to code1612, valued 0 to 2.
	 */
	public short code1611 = 1;
	public short code1612 = 2;

	//code85
	public short code1613 = 0;
	/**
	 * The code85 block spans code1613 to code1621: nine fields valued 0 to 8. For example,
	 * code1620 holds 7.
	 */
	public short code1614 = 1;
	public short code1615 = 2;
	public short code1616 = 3;
	public short code1617 = 4;
	public short code1618 = 5;
	public short code1619 = 6;
	public short code1620 = 7;
	public short code1621 = 8;

	//code86
	public short code1622 = 0;
	/**
	 * The code86 block covers code1622 to code1642, which makes 21 fields valued 0 to 20. For
	 * example, code1632 holds 1632 - 1622 = 10.
	 */
	public short code1623 = 1;
	public short code1624 = 2;
	public short code1625 = 3;
	public short code1626 = 4;
	public short code1627 = 5;
	public short code1628 = 6;
	public short code1629 = 7;
	public short code1630 = 8;
	public short code1631 = 9;
	public short code1632 = 10;
	public short code1633 = 11;
	public short code1634 = 12;
	public short code1635 = 13;
	public short code1636 = 14;
	public short code1637 = 15;
	public short code1638 = 16;
	public short code1639 = 17;
	public short code1640 = 18;
	public short code1641 = 19;
	public short code1642 = 20;

	//code87
	public short code1643 = 0;
	/**
	 * The code87 block runs from code1643 to code1660: 18 fields valued 0 to 17. For example,
	 * code1650 holds 7.
	 */
	public short code1644 = 1;
	public short code1645 = 2;
	public short code1646 = 3;
	public short code1647 = 4;
	public short code1648 = 5;
	public short code1649 = 6;
	public short code1650 = 7;
	public short code1651 = 8;
	public short code1652 = 9;
	public short code1653 = 10;
	public short code1654 = 11;
	public short code1655 = 12;
	public short code1656 = 13;
	public short code1657 = 14;
	public short code1658 = 15;
	public short code1659 = 16;
	public short code1660 = 17;

	//code88
	public short code1661 = 0;
	/**
	 * The code88 block spans code1661 to code1766, which makes 106 fields valued 0 to 105. For
	 * example, code1700 holds 1700 - 1661 = 39.
	 */
	public short code1662 = 1;
	public short code1663 = 2;
	public short code1664 = 3;
	public short code1665 = 4;
	public short code1666 = 5;
	public short code1667 = 6;
	public short code1668 = 7;
	public short code1669 = 8;
	public short code1670 = 9;
	public short code1671 = 10;
	public short code1672 = 11;
	public short code1673 = 12;
	public short code1674 = 13;
	public short code1675 = 14;
	public short code1676 = 15;
	public short code1677 = 16;
	public short code1678 = 17;
	public short code1679 = 18;
	public short code1680 = 19;
	public short code1681 = 20;
	public short code1682 = 21;
	public short code1683 = 22;
	public short code1684 = 23;
	public short code1685 = 24;
	public short code1686 = 25;
	public short code1687 = 26;
	public short code1688 = 27;
	public short code1689 = 28;
	public short code1690 = 29;
	public short code1691 = 30;
	public short code1692 = 31;
	public short code1693 = 32;
	public short code1694 = 33;
	public short code1695 = 34;
	public short code1696 = 35;
	public short code1697 = 36;
	public short code1698 = 37;
	public short code1699 = 38;
	public short code1700 = 39;
	public short code1701 = 40;
	public short code1702 = 41;
	public short code1703 = 42;
	public short code1704 = 43;
	public short code1705 = 44;
	public short code1706 = 45;
	public short code1707 = 46;
	public short code1708 = 47;
	public short code1709 = 48;
	public short code1710 = 49;
	public short code1711 = 50;
	public short code1712 = 51;
	public short code1713 = 52;
	public short code1714 = 53;
	public short code1715 = 54;
	public short code1716 = 55;
	public short code1717 = 56;
	public short code1718 = 57;
	public short code1719 = 58;
	public short code1720 = 59;
	public short code1721 = 60;
	public short code1722 = 61;
	public short code1723 = 62;
	public short code1724 = 63;
	public short code1725 = 64;
	public short code1726 = 65;
	public short code1727 = 66;
	public short code1728 = 67;
	public short code1729 = 68;
	public short code1730 = 69;
	public short code1731 = 70;
	public short code1732 = 71;
	public short code1733 = 72;
	public short code1734 = 73;
	public short code1735 = 74;
	public short code1736 = 75;
	public short code1737 = 76;
	public short code1738 = 77;
	public short code1739 = 78;
	public short code1740 = 79;
	public short code1741 = 80;
	public short code1742 = 81;
	public short code1743 = 82;
	public short code1744 = 83;
	public short code1745 = 84;
	public short code1746 = 85;
	public short code1747 = 86;
	public short code1748 = 87;
	public short code1749 = 88;
	public short code1750 = 89;
	public short code1751 = 90;
	public short code1752 = 91;
	public short code1753 = 92;
	public short code1754 = 93;
	public short code1755 = 94;
	public short code1756 = 95;
	public short code1757 = 96;
	public short code1758 = 97;
	public short code1759 = 98;
	public short code1760 = 99;
	public short code1761 = 100;
	public short code1762 = 101;
	public short code1763 = 102;
	public short code1764 = 103;
	public short code1765 = 104;
	public short code1766 = 105;

	//code89
	public short code1767 = 0;
	/**
	 * The code89 block covers code1767 to code1775: nine fields valued 0 to 8. For example,
	 * code1770 holds 3.
	 */
	public short code1768 = 1;
	public short code1769 = 2;
	public short code1770 = 3;
	public short code1771 = 4;
	public short code1772 = 5;
	public short code1773 = 6;
	public short code1774 = 7;
	public short code1775 = 8;

	//code90
	public short code1776 = 0;
	/**
	 * The code90 block runs from code1776 to code1790: 15 fields valued 0 to 14. For example,
	 * code1785 holds 1785 - 1776 = 9.
	 */
	public short code1777 = 1;
	public short code1778 = 2;
	public short code1779 = 3;
	public short code1780 = 4;
	public short code1781 = 5;
	public short code1782 = 6;
	public short code1783 = 7;
	public short code1784 = 8;
	public short code1785 = 9;
	public short code1786 = 10;
	public short code1787 = 11;
	public short code1788 = 12;
	public short code1789 = 13;
	public short code1790 = 14;

	//code91
	public short code1791 = 0;
	/**
	 * The code91 block spans code1791 to code1799, nine fields valued 0 to 8. For example,
	 * code1795 holds 4.
	 */
	public short code1792 = 1;
	public short code1793 = 2;
	public short code1794 = 3;
	public short code1795 = 4;
	public short code1796 = 5;
	public short code1797 = 6;
	public short code1798 = 7;
	public short code1799 = 8;

	//code92
	public short code1800 = 0;
	/**
	 * The code92 block covers code1800 to code1808: nine fields valued 0 to 8. The last field,
	 * code1808, holds 1808 - 1800 = 8.
	 */
	public short code1801 = 1;
	public short code1802 = 2;
	public short code1803 = 3;
	public short code1804 = 4;
	public short code1805 = 5;
	public short code1806 = 6;
	public short code1807 = 7;
	public short code1808 = 8;

	//code93
	public short code1809 = 0;
	/**
	 * The code93 block runs from code1809 to code1823: 15 fields valued 0 to 14. For example,
	 * code1820 holds 11.
	 */
	public short code1810 = 1;
	public short code1811 = 2;
	public short code1812 = 3;
	public short code1813 = 4;
	public short code1814 = 5;
	public short code1815 = 6;
	public short code1816 = 7;
	public short code1817 = 8;
	public short code1818 = 9;
	public short code1819 = 10;
	public short code1820 = 11;
	public short code1821 = 12;
	public short code1822 = 13;
	public short code1823 = 14;

	//code94
	public short code1824 = 0;

	//code95
	public short code1825 = 0;
	/**
	 * The code94 block just above is a single field, code1824, at 0. The code95 block then spans
	 * code1825 to code1832: eight fields valued 0 to 7.
	 */
	public short code1826 = 1;
	public short code1827 = 2;
	public short code1828 = 3;
	public short code1829 = 4;
	public short code1830 = 5;
	public short code1831 = 6;
	public short code1832 = 7;

	//code96
	public short code1833 = 0;
	/**
	 * The code96 block covers code1833 to code1841: nine fields valued 0 to 8. For example,
	 * code1840 holds 1840 - 1833 = 7.
	 */
	public short code1834 = 1;
	public short code1835 = 2;
	public short code1836 = 3;
	public short code1837 = 4;
	public short code1838 = 5;
	public short code1839 = 6;
	public short code1840 = 7;
	public short code1841 = 8;

	//code97
	public short code1842 = 0;
	/**
	 * The code97 block runs from code1842 to code1856: 15 fields valued 0 to 14. For example,
	 * code1850 holds 8.
	 */
	public short code1843 = 1;
	public short code1844 = 2;
	public short code1845 = 3;
	public short code1846 = 4;
	public short code1847 = 5;
	public short code1848 = 6;
	public short code1849 = 7;
	public short code1850 = 8;
	public short code1851 = 9;
	public short code1852 = 10;
	public short code1853 = 11;
	public short code1854 = 12;
	public short code1855 = 13;
	public short code1856 = 14;

	//code98
	public short code1857 = 0;
	/**
	 * The code98 block has two fields: code1857 holds 0 and code1858 holds 1.
	 */
	public short code1858 = 1;

	//code99
	public short code1859 = 0;
	/**
	 * The code99 block spans code1859 to code1873: 15 fields valued 0 to 14. For example, code1870
	 * holds 1870 - 1859 = 11. This is the last block that simply counts up from 0.
	 */
	public short code1860 = 1;
	public short code1861 = 2;
	public short code1862 = 3;
	public short code1863 = 4;
	public short code1864 = 5;
	public short code1865 = 6;
	public short code1866 = 7;
	public short code1867 = 8;
	public short code1868 = 9;
	public short code1869 = 10;
	public short code1870 = 11;
	public short code1871 = 12;
	public short code1872 = 13;
	public short code1873 = 14;

	//code100
	/**
	 * Actor kinds. A kind is a template record number: ActorManager reads the records from
	 * /res/cfg, four bytes each, and indexes them by kind (frameData[kind << 2]); a level node
	 * carries its kind in the low byte of node[3]. Unlike the blocks above, this block does not
	 * count up from 0, because kinds that no code tells apart share one value. The data pack must
	 * hold a record for every kind a map, a battle group or a script spawns, numbered as follows:
	 *   0..3     heroKind0..3, the party heroes (unitStats rows 0..3). heroKind0 is 0, the lead hero
	 *            that BattleField tests with getKind() == 0. Party saves store kinds as signed bytes.
	 *   4..29    unitKind0..25, the field monsters (all unitStats row 21). BattleField picks the
	 *            battle group from battleGroups row kind - spawnKindOffset (4): unitKindN uses row N.
	 *   30..95   unitKind26..91, the battle monsters, in order; ActionDispatcher gives each its
	 *            unitStats row (4..65). Kinds 30..51 carry class flag 1 and fight as themselves
	 *            when met on the field; kinds 52..95 are the ones the battleGroups ranges spawn.
	 *   96       objectKind0: cutscene characters that the scripts spawn (Constants and Opcodes.Ids
	 *            actor names). The scripts pose and walk what they spawn (setState 6, 10, 11), which
	 *            needs the command tables that ActionDispatcher.applyAction gives only to heroes,
	 *            units and objects; so 96, 97 and 101 are object kinds (with the 0x40000 cursor flag).
	 *   97       objectKind1: cutscene effects that the scripts spawn (bursts, sparks, emotes, ...).
	 *   98       objects: objectKind2..45 except those below (advanced every tick).
	 *   99       still objects: objectKind5, 7, 8, 9 and 12 (ActionDispatcher.tick skips them).
	 *   100      objectKind46, the hidden object (KIND_HIDDEN): the cursor over it is not pushable.
	 *   101      objectKind4, a still object: cutscene props that the scripts spawn (trees, doors,
	 *            pillars, chests, ...).
	 *   102      pathKind, an event actor; its id picks its script row (see pathIdBase).
	 *   103      switchKind, a chest; its id picks its reward (see switchIdBase).
	 *   104      touchKind, a portal or door (KIND_PORTAL); it starts hidden and checks the leader.
	 *   105      animatedKind, a looping decoration; scripts do not pose it (skipType).
	 *   106      KIND_TARGET_MARK, the cursor over the nearest target.
	 *   107      markerType, a quest marker drawn only by drawMarker.
	 *   108      colliderType, an actor whose box blocks (TileMap.hasEntityOverlapping).
	 * So the pack needs 109 records (0..108). Suggested animation sets for the records: heroes
	 * set 1, monsters and cutscene characters set 0, objects, props, path, switch, touch,
	 * decoration, marker and collider set 2, cutscene effects and the cursor set 3. During a flash
	 * only kinds below flashDrawLimit are drawn (heroes, monsters, cutscene characters and
	 * effects); in dark mode field monsters (darkHiddenStart..darkHiddenEnd) and kinds from
	 * darkHiddenFrom on are hidden.
	 */
	public short heroKind0 = 0;
	/**
	 * Together with heroKind0 at 0 above, each hero kind equals its own index, so heroKindN holds
	 * N and a hero slot needs no offset to become a kind.
	 */
	public short heroKind1 = 1;
	public short heroKind2 = 2;
	public short heroKind3 = 3;
	/**
	 * unitKindN holds N + 4 throughout, so the 92 unit kinds fill 4 through 95 with no gap after
	 * the heroes. For example, unitKind7 holds 11, and 11 - 4 gives back 7.
	 */
	public short unitKind0 = 4;
	public short unitKind1 = 5;
	public short unitKind2 = 6;
	public short unitKind3 = 7;
	public short unitKind4 = 8;
	public short unitKind5 = 9;
	public short unitKind6 = 10;
	public short unitKind7 = 11;
	public short unitKind8 = 12;
	public short unitKind9 = 13;
	public short unitKind10 = 14;
	public short unitKind11 = 15;
	public short unitKind12 = 16;
	public short unitKind13 = 17;
	public short unitKind14 = 18;
	public short unitKind15 = 19;
	public short unitKind16 = 20;
	public short unitKind17 = 21;
	public short unitKind18 = 22;
	public short unitKind19 = 23;
	public short unitKind20 = 24;
	public short unitKind21 = 25;
	public short unitKind22 = 26;
	public short unitKind23 = 27;
	public short unitKind24 = 28;
	public short unitKind25 = 29;
	/**
	 * unitKind26 holds 30, the first value past darkHiddenEnd (29), so every unit kind from here
	 * on falls outside the darkHiddenStart..darkHiddenEnd span.
	 */
	public short unitKind26 = 30;
	public short unitKind27 = 31;
	public short unitKind28 = 32;
	public short unitKind29 = 33;
	public short unitKind30 = 34;
	public short unitKind31 = 35;
	public short unitKind32 = 36;
	public short unitKind33 = 37;
	public short unitKind34 = 38;
	public short unitKind35 = 39;
	public short unitKind36 = 40;
	public short unitKind37 = 41;
	public short unitKind38 = 42;
	public short unitKind39 = 43;
	public short unitKind40 = 44;
	public short unitKind41 = 45;
	public short unitKind42 = 46;
	public short unitKind43 = 47;
	public short unitKind44 = 48;
	public short unitKind45 = 49;
	public short unitKind46 = 50;
	public short unitKind47 = 51;
	/**
	 * unitKind48 holds 52, the same number as linkStart0 further down. From here to unitKind91 the
	 * kinds run 52 to 95, which holds every linkStart value and every row 0..20 end.
	 */
	public short unitKind48 = 52;
	public short unitKind49 = 53;
	public short unitKind50 = 54;
	public short unitKind51 = 55;
	public short unitKind52 = 56;
	public short unitKind53 = 57;
	public short unitKind54 = 58;
	public short unitKind55 = 59;
	public short unitKind56 = 60;
	public short unitKind57 = 61;
	public short unitKind58 = 62;
	public short unitKind59 = 63;
	public short unitKind60 = 64;
	public short unitKind61 = 65;
	public short unitKind62 = 66;
	public short unitKind63 = 67;
	public short unitKind64 = 68;
	public short unitKind65 = 69;
	public short unitKind66 = 70;
	public short unitKind67 = 71;
	public short unitKind68 = 72;
	public short unitKind69 = 73;
	public short unitKind70 = 74;
	public short unitKind71 = 75;
	public short unitKind72 = 76;
	public short unitKind73 = 77;
	public short unitKind74 = 78;
	public short unitKind75 = 79;
	public short unitKind76 = 80;
	public short unitKind77 = 81;
	public short unitKind78 = 82;
	public short unitKind79 = 83;
	public short unitKind80 = 84;
	public short unitKind81 = 85;
	public short unitKind82 = 86;
	public short unitKind83 = 87;
	public short unitKind84 = 88;
	public short unitKind85 = 89;
	public short unitKind86 = 90;
	public short unitKind87 = 91;
	public short unitKind88 = 92;
	public short unitKind89 = 93;
	public short unitKind90 = 94;
	/**
	 * unitKind91 closes the units at 95, and objectKind0 follows at 96 with no gap.
	 */
	public short unitKind91 = 95;
	public short objectKind0 = 96;
	public short objectKind1 = 97;
	/**
	 * From here on the object values repeat: 38 object fields hold 98 and five (objectKind5, 7, 8,
	 * 9 and 12) hold 99. A comparison of a kind against any one of these fields therefore matches
	 * every other field with the same value, and the name chosen does not narrow it.
	 */
	public short objectKind2 = 98;
	public short objectKind3 = 98;
	/**
	 * objectKind4 breaks the run with 101, which is higher than objectKind46's 100, so the kind
	 * values do not follow the order of the object numbers.
	 */
	public short objectKind4 = 101;
	public short objectKind5 = 99;
	public short objectKind6 = 98;
	public short objectKind7 = 99;
	public short objectKind8 = 99;
	public short objectKind9 = 99;
	public short objectKind10 = 98;
	public short objectKind11 = 98;
	public short objectKind12 = 99;
	public short objectKind13 = 98;
	public short objectKind14 = 98;
	public short objectKind15 = 98;
	public short objectKind16 = 98;
	public short objectKind17 = 98;
	public short objectKind18 = 98;
	public short objectKind19 = 98;
	public short objectKind20 = 98;
	public short objectKind21 = 98;
	public short objectKind22 = 98;
	public short objectKind23 = 98;
	public short objectKind24 = 98;
	public short objectKind25 = 98;
	public short objectKind26 = 98;
	public short objectKind27 = 98;
	public short objectKind28 = 98;
	public short objectKind29 = 98;
	public short objectKind30 = 98;
	public short objectKind31 = 98;
	public short objectKind32 = 98;
	public short objectKind33 = 98;
	public short objectKind34 = 98;
	public short objectKind35 = 98;
	public short objectKind36 = 98;
	public short objectKind37 = 98;
	public short objectKind38 = 98;
	public short objectKind39 = 98;
	public short objectKind40 = 98;
	public short objectKind41 = 98;
	public short objectKind42 = 98;
	public short objectKind43 = 98;
	public short objectKind44 = 98;
	public short objectKind45 = 98;
	/**
	 * objectKind46 holds 100, the same value as KIND_HIDDEN below; no other object field holds
	 * 100.
	 */
	public short objectKind46 = 100;
	/**
	 * pathKind, switchKind, touchKind and animatedKind take 102 to 105 in order, directly after
	 * objectKind4's 101.
	 */
	public short pathKind = 102;
	public short switchKind = 103;
	public short touchKind = 104;
	public short animatedKind = 105;
	/**
	 * KIND_PORTAL holds the same 104 as touchKind, but as a separate field; a change to one does
	 * not carry over to the other.
	 */
	public short KIND_PORTAL = 104;
	/**
	 * KIND_HIDDEN equals objectKind46 (100) only because both literals are 100; the two fields are
	 * independent.
	 */
	public short KIND_HIDDEN = 100;
	/**
	 * KIND_TARGET_MARK, markerType and colliderType take 106, 107 and 108. The largest kind, 108,
	 * fits in a signed byte (up to 127), as do all kind values in this block.
	 */
	public short KIND_TARGET_MARK = 106;
	public short markerType = 107;
	public short colliderType = 108;
	/**
	 * skipType holds the same 105 as animatedKind, again as a separate literal.
	 */
	public short skipType = 105;
	/**
	 * flashDrawLimit holds 98, the value shared by objectKind2 and its run. Taken as a strict
	 * upper bound, it admits kinds 0 to 97: heroKind0 through unitKind91, then objectKind0 (96)
	 * and objectKind1 (97).
	 */
	public short flashDrawLimit = 98;
	/**
	 * darkHiddenStart (4) and darkHiddenEnd (29) are the values of unitKind0 and unitKind25, so
	 * the span they bound is exactly those 26 kinds.
	 */
	public short darkHiddenStart = 4;
	public short darkHiddenEnd = 29;
	/**
	 * darkHiddenFrom holds 98, the same number as flashDrawLimit, but as its own field; it starts
	 * at the shared object value 98 and so takes in 98 through 108.
	 */
	public short darkHiddenFrom = 98;

	//code101
	/**
	 * Actor ids, the id carried by a level node. A path actor with id pathIdBase + N runs script
	 * row N (the SceneScriptsOne..Fourteen rows laid end to end; rows 5..18 and 56 on hold no
	 * scene, so the pack places path actors only with ids 0..4 and 19..55). A chest with id
	 * switchIdBase + N keeps its opened mark in Tables.scratch[32 + N] and gives
	 * chestRewards[N] (N 0..89); only chests INDEX_TREASURE_FIRST and INDEX_TREASURE_SECOND
	 * open from the field: chest 0 gives money and chest 5 a weapon. specialSwitchId is the last
	 * chest number, so those two are never the special one. Portals come in pairs 2k, 2k+1; PORTAL_START is the portal whose area bounds
	 * the camera when a map starts. heroId is the script handle of the hero (0 in every script).
	 */
	public short pathIdBase = 0;
	/**
	 * Since pathIdBase and switchIdBase are both 0, an id maps to its row or chest number
	 * unchanged. A path actor with id 19 runs row 19 + 0 = 19, and chest id 5 keeps its mark in
	 * Tables.scratch[32 + 5], which is scratch[37].
	 */
	public short switchIdBase = 0;
	/**
	 * The treasure indexes are chest numbers N. With switchIdBase at 0, 0 and 5 are also the ids
	 * of those two chests, and their marks sit in scratch[32] and scratch[37].
	 */
	public short INDEX_TREASURE_FIRST = 0;
	public short INDEX_TREASURE_SECOND = 5;
	/**
	 * 89 is the top of the chest range 0..89, which holds 90 chests, so the highest scratch slot a
	 * chest uses is scratch[32 + 89], which is scratch[121].
	 */
	public short specialSwitchId = 89;
	/**
	 * 0 is even, so PORTAL_START is the first member of pair k = 0, portals 0 and 1.
	 */
	public short PORTAL_START = 0;
	/**
	 * heroId and heroKind0 both hold 0 but are separate fields: one is a script handle and the
	 * other a kind.
	 */
	public short heroId = 0;

	//code102
	/**
	 * Animation sets (the templates in /res/a, read in order). The pack holds at least four: set 0
	 * monsters and cutscene characters, set 1 hero, set 2 objects and props, set 3 effects; a scene
	 * puts the leader on set 1, and on set 9 for its special poses (ScriptRunner). Bubbles,
	 * status icons, hit sparks and every skill sheet play from set 3 (entrySheet must be above 0).
	 */
	public short bubbleAnim = 3;
	/**
	 * effectAnim and bubbleAnim both hold 3, so bubbles and effects come from the same set.
	 */
	public short effectAnim = 3;
	/**
	 * EFFECT_DEFAULT here is a set number (3), while EFFECT_DEFAULT_PARTY and EFFECT_DEFAULT_ENEMY
	 * in the next block are sequence numbers (6 and 7) inside that set.
	 */
	public short EFFECT_DEFAULT = 3;
	/**
	 * entrySheet1 through entrySheet7 all hold 3, which meets the above-0 rule. Each is its own
	 * field, so changing one sheet leaves the other six on set 3.
	 */
	public short entrySheet1 = 3;
	public short entrySheet2 = 3;
	public short entrySheet3 = 3;
	public short entrySheet4 = 3;
	public short entrySheet5 = 3;
	public short entrySheet6 = 3;
	public short entrySheet7 = 3;

	//code103
	/**
	 * Sequences (actions) inside an animation set. Every set of the pack holds 32 sequences laid out
	 * alike: 0..3 stand and 4..7 walk, facing in movementButtons order (so WALK_ANIM + k and
	 * STAND_ANIM + (anim & 3) face the same way), 8..19 action poses, 20..27 the hero's special poses
	 * (script pose offsets 20..27 switch the lead unit to sprite 9), 28..31 spare. In the hero set
	 * the jump records use 0 (the field stand) and 8..15; objects and units use 0 and 8..13 for the
	 * instruction records. In the effects set: 0 bubble, 1..5 status icons (stun, seal, power,
	 * guard, power and guard), 6 and 7 the plain hit on the party and on enemies, 8..30 the skill
	 * frames entryFrame1..23, 31 the target cursor. ANIM_TREASURE_OPEN is the open chest in set 2,
	 * after the sequences that the chests (a chest's sequence is its id) start on.
	 * missEffect is the sequence a skipType actor restarts on.
	 */
	public short STAND_ANIM = 0;
	/**
	 * STAND_ANIM_SCALED holds the same 0 as STAND_ANIM, and WALK_ANIM_SCALED below holds the same
	 * 4 as WALK_ANIM.
	 */
	public short STAND_ANIM_SCALED = 0;
	/**
	 * Because WALK_ANIM is 4 and STAND_ANIM is 0, the standing and walking poses for one facing
	 * differ by exactly 4. For example, anim 6 gives 6 & 3 = 2, which makes stand sequence 0 + 2 =
	 * 2 and walk sequence 4 + 2 = 6.
	 */
	public short WALK_ANIM = 4;
	public short WALK_ANIM_SCALED = 4;
	/**
	 * jumpTitle shares 0 with STAND_ANIM, which is the same sequence number.
	 */
	public short jumpTitle = 0;
	/**
	 * jumpEntry through jumpOption are eight consecutive sequences, jumpEntry + k for k from 0 to
	 * 7. For example, jumpResult is 8 + 6 = 14.
	 */
	public short jumpEntry = 8;
	public short jumpTarget = 9;
	public short jumpChoice = 10;
	public short jumpAlternative = 11;
	public short jumpCondition = 12;
	public short jumpBranch = 13;
	public short jumpResult = 14;
	public short jumpOption = 15;
	/**
	 * instructionTitle holds 0, like jumpTitle.
	 */
	public short instructionTitle = 0;
	/**
	 * instructionBody through instructionAction take 8 to 13, the same numbers as jumpEntry
	 * through jumpBranch, so each pair names one sequence slot. For example, both
	 * instructionAction and jumpBranch hold 13.
	 */
	public short instructionBody = 8;
	public short instructionNote = 9;
	public short instructionPrompt = 10;
	public short instructionHint = 11;
	public short instructionOption = 12;
	public short instructionAction = 13;
	/**
	 * 31 is the last slot of a 32-sequence set (0..31). ANIM_TARGET_MARK below holds the same 31,
	 * but the two are separate fields.
	 */
	public short ANIM_TREASURE_OPEN = 31;
	/**
	 * missEffect holds 0, the same sequence as STAND_ANIM.
	 */
	public short missEffect = 0;
	/**
	 * effectFrame1, 2, 4, 8 and 12 take 1 to 5 in declaration order, so the digit in the name is
	 * not the value. For example, effectFrame8 holds 4.
	 */
	public short effectFrame1 = 1;
	public short effectFrame2 = 2;
	public short effectFrame4 = 3;
	public short effectFrame8 = 4;
	public short effectFrame12 = 5;
	/**
	 * EFFECT_DEFAULT_PARTY (6) and EFFECT_DEFAULT_ENEMY (7) sit between the status icons (1..5)
	 * and entryFrame1 (8).
	 */
	public short EFFECT_DEFAULT_PARTY = 6;
	public short EFFECT_DEFAULT_ENEMY = 7;
	/**
	 * entryFrameN holds N + 7 throughout. For example, entryFrame10 holds 17, and entryFrame23
	 * holds 23 + 7 = 30, the last slot before ANIM_TARGET_MARK.
	 */
	public short entryFrame1 = 8;
	public short entryFrame2 = 9;
	public short entryFrame3 = 10;
	public short entryFrame4 = 11;
	public short entryFrame5 = 12;
	public short entryFrame6 = 13;
	public short entryFrame7 = 14;
	public short entryFrame8 = 15;
	public short entryFrame9 = 16;
	public short entryFrame10 = 17;
	public short entryFrame11 = 18;
	public short entryFrame12 = 19;
	public short entryFrame13 = 20;
	public short entryFrame14 = 21;
	public short entryFrame15 = 22;
	public short entryFrame16 = 23;
	public short entryFrame17 = 24;
	public short entryFrame18 = 25;
	public short entryFrame19 = 26;
	public short entryFrame20 = 27;
	public short entryFrame21 = 28;
	public short entryFrame22 = 29;
	public short entryFrame23 = 30;
	/**
	 * ANIM_TARGET_MARK takes 31, directly after entryFrame23's 30, and fills the set's final slot.
	 */
	public short ANIM_TARGET_MARK = 31;

	//code104
	/**
	 * unitStats columns 7 and 9, copied into stats[7] and stats[9]; one per hero.
	 */
	public short unitAsset0 = 0;
	/**
	 * With unitAsset0 at 0 above, the four values are 0 to 3, matching heroKind0 to heroKind3 one
	 * for one.
	 */
	public short unitAsset1 = 1;
	public short unitAsset2 = 2;
	public short unitAsset3 = 3;

	//code105
	/**
	 * Icon numbers of the item and skill records (eventTable column 8): the icon strip of the pack
	 * holds 54 icons.
	 */
	public short entryIcon1 = 0;
	/**
	 * entryIconN holds N - 1, so the 54 fields map to icons 0 to 53. For example, entryIcon20
	 * holds 19.
	 */
	public short entryIcon2 = 1;
	public short entryIcon3 = 2;
	public short entryIcon4 = 3;
	public short entryIcon5 = 4;
	public short entryIcon6 = 5;
	public short entryIcon7 = 6;
	public short entryIcon8 = 7;
	public short entryIcon9 = 8;
	public short entryIcon10 = 9;
	public short entryIcon11 = 10;
	public short entryIcon12 = 11;
	public short entryIcon13 = 12;
	public short entryIcon14 = 13;
	public short entryIcon15 = 14;
	public short entryIcon16 = 15;
	public short entryIcon17 = 16;
	public short entryIcon18 = 17;
	public short entryIcon19 = 18;
	public short entryIcon20 = 19;
	public short entryIcon21 = 20;
	public short entryIcon22 = 21;
	public short entryIcon23 = 22;
	public short entryIcon24 = 23;
	public short entryIcon25 = 24;
	public short entryIcon26 = 25;
	public short entryIcon27 = 26;
	public short entryIcon28 = 27;
	public short entryIcon29 = 28;
	public short entryIcon30 = 29;
	public short entryIcon31 = 30;
	public short entryIcon32 = 31;
	public short entryIcon33 = 32;
	public short entryIcon34 = 33;
	public short entryIcon35 = 34;
	public short entryIcon36 = 35;
	public short entryIcon37 = 36;
	public short entryIcon38 = 37;
	public short entryIcon39 = 38;
	public short entryIcon40 = 39;
	public short entryIcon41 = 40;
	public short entryIcon42 = 41;
	public short entryIcon43 = 42;
	public short entryIcon44 = 43;
	public short entryIcon45 = 44;
	public short entryIcon46 = 45;
	public short entryIcon47 = 46;
	public short entryIcon48 = 47;
	public short entryIcon49 = 48;
	public short entryIcon50 = 49;
	public short entryIcon51 = 50;
	public short entryIcon52 = 51;
	public short entryIcon53 = 52;
	/**
	 * entryIcon54 holds 53, the last icon of a 54-icon strip counted from 0; icon number 54 would
	 * lie past the strip.
	 */
	public short entryIcon54 = 53;

	//code106
	/**
	 * Monster kinds of the battle groups (battleGroups). Rows 0..25 spawn kinds from linkStart to linkEnd
	 * (regular battle monsters, 52..95, harder with the row); rows 26 on are fixed groups of bosses
	 * (30..51) or trios of one regular monster.
	 */
	public short linkStart0 = 52;
	/**
	 * For rows 0 to 17, wherever a row's end and the next row's start are both present they are
	 * equal: linkEnd0 and linkStart1 are both 53, and linkEnd1 and linkStart2 are both 55. Row 0
	 * spans 52 to 53, and rows 1 to 5 step by 2.
	 */
	public short linkEnd0 = 53;
	public short linkStart1 = 53;
	public short linkEnd1 = 55;
	public short linkStart2 = 55;
	public short linkEnd2 = 57;
	public short linkStart3 = 57;
	public short linkEnd3 = 59;
	public short linkStart4 = 59;
	public short linkEnd4 = 61;
	public short linkStart5 = 61;
	public short linkEnd5 = 63;
	/**
	 * linkEnd6 holds 65, the same as linkStart7.
	 */
	public short linkEnd6 = 65;
	public short linkStart7 = 65;
	public short linkEnd7 = 67;
	public short linkStart8 = 67;
	public short linkEnd8 = 69;
	public short linkStart9 = 69;
	public short linkEnd9 = 71;
	public short linkStart10 = 71;
	/**
	 * linkEnd11 holds 73, the same as linkStart12.
	 */
	public short linkEnd11 = 73;
	public short linkStart12 = 73;
	public short linkEnd12 = 75;
	/**
	 * linkEnd13 holds 76, the same as linkStart14, and rows 14 to 17 go back to steps of 2: 76,
	 * 78, 80, 82, 84.
	 */
	public short linkEnd13 = 76;
	public short linkStart14 = 76;
	public short linkEnd14 = 78;
	public short linkStart15 = 78;
	public short linkEnd15 = 80;
	public short linkStart16 = 80;
	public short linkEnd16 = 82;
	public short linkStart17 = 82;
	public short linkEnd17 = 84;
	/**
	 * linkEnd17 is 84 while linkStart18 is 85, so the chain opens here. linkStart18, 19 and 20
	 * then step by one (85, 86, 87), and linkEnd20 reaches 90.
	 */
	public short linkStart18 = 85;
	public short linkStart19 = 86;
	public short linkStart20 = 87;
	public short linkEnd20 = 90;
	/**
	 * The ends for rows 26, 27, 29, 30, 31 and 33 to 44 run 30 to 46 with no skips, which are
	 * unitKind26 to unitKind42. linkEnd46's 50 is unitKind46. All of these lie in 30 to 51.
	 */
	public short linkEnd26 = 30;
	public short linkEnd27 = 31;
	/**
	 * linkStart28 (91), linkStart32 (92) and linkStart45 (93) lie in the 52..95 range, unlike the
	 * row 26 and later ends around them.
	 */
	public short linkStart28 = 91;
	public short linkEnd29 = 32;
	public short linkEnd30 = 33;
	public short linkEnd31 = 34;
	public short linkStart32 = 92;
	public short linkEnd33 = 35;
	public short linkEnd34 = 36;
	public short linkEnd35 = 37;
	public short linkEnd36 = 38;
	public short linkEnd37 = 39;
	public short linkEnd38 = 40;
	public short linkEnd39 = 41;
	public short linkEnd40 = 42;
	public short linkEnd41 = 43;
	public short linkEnd42 = 44;
	public short linkEnd43 = 45;
	public short linkEnd44 = 46;
	public short linkStart45 = 93;
	public short linkEnd46 = 50;

	//code107
	/**
	 * Portrait numbers of the speaker kinds 0..4 in the dialogue records, read through
	 * RecordConstants.stateTables; the same numbers as Images and Kinds.Id.
	 */
	public short kindZeroId = 0;
	/**
	 * With kindZeroId at 0 above, kindNId holds N for N from 0 to 4, so a speaker kind and its
	 * portrait number are the same number; for example, kindThreeId holds 3.
	 */
	public short kindOneId = 1;
	public short kindTwoId = 2;
	public short kindThreeId = 3;
	public short kindFourId = 4;

}
