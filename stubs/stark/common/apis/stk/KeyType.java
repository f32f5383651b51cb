/*
 * Stand-in for the stark API library's KeyType (not served here): which service a key is for.
 */
package stark.common.apis.stk;

public enum KeyType {
    BD_IMG_RECOG_ANIMAL_RECOG, BD_IMG_RECOG_CAR_RECOG, BD_IMG_RECOG_PLANT_RECOG
}
