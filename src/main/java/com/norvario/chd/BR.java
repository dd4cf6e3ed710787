/*
 * Maps each bindable property name to a fixed int key used by Android data binding, such as the id
 * passed to notifyPropertyChanged or the variable id used when setting a binding variable. Keys
 * run from 0 to 283 with no gaps, one per name, and follow the ordinal (code-point) order of the
 * names, so a key's number is its alphabetical position. Refer to keys by constant name, never by
 * literal number, because adding a name shifts every key that sorts after it.
 */
package com.norvario.chd;

/**
 * Holds only static final int compile-time constants, so Java inlines their values into the
 * classes that read them; any class compiled against one numbering keeps those numbers until it is
 * recompiled.
 */
public class BR {
    /**
     * In Android data binding, id 0 is the "every property changed" key:
     * BaseObservable.notifyChange() reports 0, and notifyPropertyChanged(BR._all) makes observing
     * bindings re-read all of an object's properties instead of one.
     */
    public static final int _all = 0;
    /**
     * Gets 1 as the first ordinary name in sort order; '_' (95) sorts below every lowercase
     * initial letter, so _all keeps 0 ahead of it.
     */
    public static final int accountTypeIcon = 1;
    public static final int action1Enabled = 2;
    public static final int action2Enabled = 3;
    public static final int action3Enabled = 4;
    public static final int actionExampleVisibility = 5;
    public static final int actionIDString = 6;
    public static final int actionTBPriceString = 7;
    public static final int actionTBUserString = 8;
    public static final int actionTimeString = 9;
    public static final int actualDianFuMoney = 10;
    public static final int addressString = 11;
    public static final int adviceString = 12;
    public static final int allPayMoneyString = 13;
    public static final int attachLayoutVisibility = 14;
    public static final int attachTaskVisibility = 15;
    public static final int backMoneyModeString = 16;
    public static final int bankData = 17;
    public static final int bankDetailString = 18;
    public static final int bankNameString = 19;
    public static final int bankNameViewVisibility = 20;
    public static final int bankStatusDetailColor = 21;
    public static final int bankTagString = 22;
    /**
     * Follows comShop2Visibility (51) because after "com" the 'S' (83) of "comShop" sorts below
     * the 'm' (109) of "comment".
     */
    public static final int bankTextString = 23;
    public static final int bankTip = 24;
    public static final int bankTipTry = 25;
    public static final int buyCountString = 26;
    public static final int buyMessageString = 27;
    /**
     * Sorts before buyNumSpecString (29) because, after the shared "buyNumSpec", '1' (49) is lower
     * than 'S' (83).
     */
    public static final int buyNumSpec1String = 28;
    /**
     * Precedes commentType (59) since "commentTr" sorts below "commentTy"; commentType in turn
     * precedes commentTypeString (60) because a name sorts before any longer name it is a prefix
     * of.
     */
    public static final int buyNumSpecString = 29;
    public static final int buyNumString = 30;
    public static final int buyPriceString = 31;
    public static final int buyType = 32;
    public static final int buyerInfoString = 33;
    public static final int buyerList = 34;
    public static final int buyerStatusDetailColor = 35;
    public static final int buyerStatusDetailString = 36;
    public static final int buyerTagString = 37;
    public static final int canOperation = 38;
    public static final int cancelTypeChoosed = 39;
    public static final int cancelTypeString = 40;
    public static final int changeAddressVisibility = 41;
    public static final int changeOrderIdVisibility = 42;
    public static final int checkLayoutVisibility = 43;
    public static final int city = 44;
    public static final int comNoteVisibility = 45;
    public static final int comShop1BuyNum = 46;
    public static final int comShop1Price = 47;
    public static final int comShop1Visibility = 48;
    public static final int comShop2BuyNum = 49;
    /**
     * hurryMoneyButtonVis (79) and hurryMoneyButtonVisibility (80) are distinct keys, and the
     * shorter sorts first because it is a prefix of the longer; a change notified under one id is
     * not reported under the other.
     */
    public static final int comShop2Price = 50;
    public static final int comShop2Visibility = 51;
    /**
     * Lands between hurryMoneyButtonVisibility (80) and isCanOpretion (84) because uppercase 'D'
     * (68) sorts below lowercase 's' (115) after the shared 'i'.
     */
    public static final int commentButtonEnabled = 52;
    public static final int commentButtonTextString = 53;
    public static final int commentContent = 54;
    public static final int commentContentVisibility = 55;
    public static final int commentPicClcikable = 56;
    public static final int commentTimeString = 57;
    public static final int commentTrueType = 58;
    public static final int commentType = 59;
    public static final int commentTypeString = 60;
    public static final int confirmTimeString = 61;
    public static final int connectViewVisibility = 62;
    /**
     * Follows isVisible (91) because '_' (95) sorts above 'V' (86), and precedes the "j" names
     * because 'i' sorts below 'j'.
     */
    public static final int creditString = 63;
    public static final int dealPrice = 64;
    public static final int deviceTypeViewVisibility = 65;
    /**
     * All "jD" names (95 to 98) come before the "jd" names that start at 99 because uppercase 'D'
     * (68) sorts below lowercase 'd' (100); the two spellings never share a key.
     */
    public static final int dianneiurl1 = 66;
    public static final int dianneiurl2 = 67;
    public static final int disAccountPrice = 68;
    public static final int doneEarnString = 69;
    /**
     * Starts a run of nine keys that share the suffixes CheckStatus, FlSetEnabled,
     * FlSetGetVisibility, FlSetNoVisibility, FlSetVisibility, ModeString, NumString, UserGetString
     * and UserNoString; the same suffixes recur with the mgj (138 to 146), mls (147 to 155), pdd
     * and tb prefixes.
     */
    public static final int doneTimeString = 70;
    public static final int expressNumberString = 71;
    public static final int flashType = 72;
    public static final int getMoneyString = 73;
    public static final int getTime = 74;
    public static final int goodsName = 75;
    public static final int huobiurl1 = 76;
    public static final int huobiurl2 = 77;
    public static final int hurryMoneyButtonEnabled = 78;
    public static final int hurryMoneyButtonVis = 79;
    public static final int hurryMoneyButtonVisibility = 80;
    public static final int iDCardDetailString = 81;
    public static final int iDCardStatusDetailColor = 82;
    public static final int iDCardTagString = 83;
    public static final int isCanOpretion = 84;
    public static final int isJdChecked = 85;
    public static final int isMgjChecked = 86;
    public static final int isMlsChecked = 87;
    public static final int isPddChecked = 88;
    public static final int isTaskDispatching = 89;
    public static final int isTbChecked = 90;
    public static final int isVisible = 91;
    public static final int is_fav_cart = 92;
    public static final int is_fav_goods = 93;
    public static final int is_fav_shop = 94;
    public static final int jDBuyerStatusDetailColor = 95;
    public static final int jDBuyerStatusDetailString = 96;
    public static final int jDService = 97;
    public static final int jDVis = 98;
    public static final int jdCheckStatus = 99;
    public static final int jdFlSetEnabled = 100;
    public static final int jdFlSetGetVisibility = 101;
    public static final int jdFlSetNoVisibility = 102;
    /**
     * Follows longClickVisibility (131) and precedes mELISHUOBuyerStatusDetailColor (133) since
     * 'A' (65) sorts below 'E' (69) after the shared 'm'.
     */
    public static final int jdFlSetVisibility = 103;
    public static final int jdModeString = 104;
    public static final int jdNumString = 105;
    public static final int jdUserGetString = 106;
    public static final int jdUserNoString = 107;
    public static final int judgeCode = 108;
    public static final int keyword = 109;
    public static final int keywordData = 110;
    public static final int keywordVisibility = 111;
    public static final int layoutMsgVisibility = 112;
    public static final int layoutNewHandVisibility = 113;
    public static final int layoutNoticeVisibility = 114;
    public static final int layoutTeachVisibility = 115;
    public static final int levelString = 116;
    public static final int limitAgeString = 117;
    public static final int limitAgeVisibility = 118;
    public static final int limitBackString = 119;
    public static final int limitBackVisibility = 120;
    public static final int limitCollectionString = 121;
    public static final int limitCollectionVisibility = 122;
    public static final int limitHBString = 123;
    public static final int limitHBVisibility = 124;
    public static final int limitLevelString = 125;
    public static final int limitLevelVisibility = 126;
    public static final int limitPlaceString = 127;
    public static final int limitPlaceVisibility = 128;
    public static final int limitSexString = 129;
    public static final int limitSexVisibility = 130;
    public static final int longClickVisibility = 131;
    public static final int mAddDatas = 132;
    public static final int mELISHUOBuyerStatusDetailColor = 133;
    public static final int mELISHUOBuyerStatusDetailString = 134;
    /**
     * Follows oriPrice (163) because "ori" sorts below "ort".
     */
    public static final int mGJBuyerStatusDetailColor = 135;
    public static final int mGJBuyerStatusDetailString = 136;
    public static final int message1String = 137;
    /**
     * Sorts before pasteButtonVisibility (169) because uppercase 'D' (68) is below lowercase 'a'
     * (97) after the shared 'p'.
     */
    public static final int mgjCheckStatus = 138;
    public static final int mgjFlSetEnabled = 139;
    public static final int mgjFlSetGetVisibility = 140;
    public static final int mgjFlSetNoVisibility = 141;
    public static final int mgjFlSetVisibility = 142;
    public static final int mgjModeString = 143;
    /**
     * Unlike jd, mgj and mls, the pdd keys are not one block of nine: pddCompltePrice (174),
     * pddPlat (181), pddSinglePrice (182), pddTuanPrice (183) and pddVis (186) fall between them
     * in sort order, so the pdd range runs from 173 to 186.
     */
    public static final int mgjNumString = 144;
    public static final int mgjUserGetString = 145;
    public static final int mgjUserNoString = 146;
    public static final int mlsCheckStatus = 147;
    public static final int mlsFlSetEnabled = 148;
    public static final int mlsFlSetGetVisibility = 149;
    public static final int mlsFlSetNoVisibility = 150;
    public static final int mlsFlSetVisibility = 151;
    public static final int mlsModeString = 152;
    public static final int mlsNumString = 153;
    public static final int mlsUserGetString = 154;
    public static final int mlsUserNoString = 155;
    public static final int modeString = 156;
    public static final int moneyPromoteString = 157;
    public static final int moneyTodayString = 158;
    public static final int newHandCountString = 159;
    public static final int noteString = 160;
    public static final int noticeMsgString = 161;
    public static final int noticeString = 162;
    public static final int oriPrice = 163;
    public static final int ortherPlat = 164;
    public static final int ortherStringPlat = 165;
    public static final int ownTaskRequireVisibility = 166;
    public static final int pDDBuyerStatusDetailColor = 167;
    public static final int pDDBuyerStatusDetailString = 168;
    public static final int pasteButtonVisibility = 169;
    public static final int payTimeString = 170;
    public static final int payType = 171;
    public static final int payTypeViewVisibility = 172;
    public static final int pddCheckStatus = 173;
    public static final int pddCompltePrice = 174;
    public static final int pddFlSetEnabled = 175;
    public static final int pddFlSetGetVisibility = 176;
    public static final int pddFlSetNoVisibility = 177;
    public static final int pddFlSetVisibility = 178;
    public static final int pddModeString = 179;
    /**
     * Lies between rateString (208) and realPrice (210): "ra" sorts below "re", and within "re"
     * the 'M' (77) of reMoneyString sorts below the 'a' (97) of realPrice.
     */
    public static final int pddNumString = 180;
    public static final int pddPlat = 181;
    public static final int pddSinglePrice = 182;
    public static final int pddTuanPrice = 183;
    public static final int pddUserGetString = 184;
    public static final int pddUserNoString = 185;
    public static final int pddVis = 186;
    public static final int personNumberString = 187;
    public static final int picString = 188;
    public static final int pickOrderIdHintString = 189;
    public static final int pickOrderIdNoteString = 190;
    /**
     * sName (220) and sname (232) are separate keys because Java identifiers are case-sensitive;
     * sName sorts first since 'N' (78) is below every lowercase letter, placing it even before
     * saleNumString (221).
     */
    public static final int platIconDrawable = 191;
    public static final int platJdVis = 192;
    public static final int platMgjVis = 193;
    public static final int platMlsVis = 194;
    public static final int platPddVis = 195;
    public static final int platPic = 196;
    public static final int platTbVis = 197;
    public static final int platViewModel = 198;
    public static final int platVisModel = 199;
    public static final int positionString = 200;
    public static final int priceRange = 201;
    public static final int qQDetailColor = 202;
    /**
     * Follows shopName (231) because 'n' (110) is above 'h' (104), and precedes spec1 (233)
     * because 'n' is below 'p'.
     */
    public static final int qQDetailString = 203;
    public static final int qQTagColor = 204;
    public static final int qQTagString = 205;
    public static final int questionIcon = 206;
    public static final int questionString = 207;
    public static final int rateString = 208;
    public static final int reMoneyString = 209;
    public static final int realPrice = 210;
    public static final int refundBankName = 211;
    public static final int refundBankNameVis = 212;
    public static final int refundMoneyAccountString = 213;
    public static final int refundMoneyBankString = 214;
    public static final int refundMoneyString = 215;
    public static final int refundOrderIdString = 216;
    public static final int refundOrderIdTitleString = 217;
    public static final int refundTimeString = 218;
    public static final int remarkString = 219;
    public static final int sName = 220;
    public static final int saleNumString = 221;
    public static final int searchPrice = 222;
    public static final int searchurl = 223;
    public static final int seeExampleVisibility = 224;
    public static final int sellerIDString = 225;
    public static final int sellerName = 226;
    public static final int sellerWangWangString = 227;
    /**
     * The tb run uses the same nine suffixes but has tbPlatViewVisibility (264) and tbUserString
     * (267) mixed into it in sort order, so it spans 257 to 267.
     */
    public static final int selltbuser = 228;
    public static final int sexString = 229;
    public static final int shopKeywordVisibility = 230;
    public static final int shopName = 231;
    public static final int sname = 232;
    public static final int spec1 = 233;
    public static final int statusNoteString = 234;
    public static final int statusString = 235;
    public static final int step1Enabled = 236;
    public static final int step1NoteString = 237;
    public static final int step2Enabled = 238;
    /**
     * Follows tbUserString (267) because the 'U' (85) in tbUserString sorts below the 's' (115) in
     * tbshopname.
     */
    public static final int step2NoteString = 239;
    public static final int step2TitleString = 240;
    public static final int step3Enabled = 241;
    public static final int step3NoteString = 242;
    public static final int step4Enabled = 243;
    public static final int step5Enabled = 244;
    public static final int switchVisibility = 245;
    public static final int takType = 246;
    public static final int taoKeyPic = 247;
    public static final int taoKeyVisibility = 248;
    /**
     * userIDString (278) and userIdString (279) are different keys; 'D' (68) sorts below 'd'
     * (100), so the uppercase spelling comes first, and binding code must use the exact spelling
     * of the property it notifies.
     */
    public static final int taskData = 249;
    public static final int taskID = 250;
    public static final int taskInfoArrowVisibility = 251;
    public static final int taskInfoLayoutClickable = 252;
    public static final int taskIsDelivrGoods = 253;
    /**
     * The highest key, so the table holds 284 keys (0 to 283); a new name sorting after this one
     * would take 284 without shifting any existing key.
     */
    public static final int taskIsDoneString = 254;
    public static final int taskTypePic = 255;
    public static final int taskTypeStringDetailString = 256;
    public static final int tbCheckStatus = 257;
    public static final int tbFlSetEnabled = 258;
    public static final int tbFlSetGetVisibility = 259;
    public static final int tbFlSetNoVisibility = 260;
    public static final int tbFlSetVisibility = 261;
    public static final int tbModeString = 262;
    public static final int tbNumString = 263;
    public static final int tbPlatViewVisibility = 264;
    public static final int tbUserGetString = 265;
    public static final int tbUserNoString = 266;
    public static final int tbUserString = 267;
    public static final int tbshopname = 268;
    public static final int tryOriPriceString = 269;
    public static final int tryTaskNum = 270;
    public static final int tuwenCommentVisibility = 271;
    public static final int tuwenData = 272;
    public static final int tuwenSpec1String = 273;
    public static final int tvPersonString = 274;
    public static final int type = 275;
    public static final int typeString = 276;
    public static final int userData = 277;
    public static final int userIDString = 278;
    public static final int userIdString = 279;
    public static final int userNameString = 280;
    public static final int viewModel = 281;
    public static final int wenZiCommentVisibility = 282;
    public static final int yhqSring = 283;
}
