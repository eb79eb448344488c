/*
 * Gson TypeToken subclass that keeps the full generic type BasicResponse<ArrayList<BabyInfo>> at
 * runtime, so getType() can drive parsing of a cached baby list.
 */
package app.view;

import com.google.gson.reflect.TypeToken;
import com.evnevio.bady.brarolin.entey.BabyInfo;
import com.evnevio.bady.brarolin.ui.BabyInfoActivity;
import com.evnevio.common.module.api.BasicResponse;

import java.util.ArrayList;

public class BabyInfoListType extends TypeToken<BasicResponse<ArrayList<BabyInfo>>> {
    public BabyInfoListType(BabyInfoActivity activity){
    }
}
