/*
 * Reads bundled JSON files from the app's assets and maps them onto response model classes with
 * Gson. Each getter builds an asset name and passes it to loadJSONFromAssets, which appends .json
 * and returns the file text; Gson then parses that text into the requested type. When an asset is
 * missing or unreadable, the loader returns an empty string and Gson turns that into null, so
 * callers have to check the result for null.
 */
package com.ralnetro.utils;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.ralnetro.dynamic_form.statedistrict.AMStateWithDistrict;
import com.ralnetro.server_response.amritmahotsavcommon.AmritMahotsavCommonResponse;
import com.ralnetro.server_response.yaathletelist.YAAtheleteListResponse;
import com.ralnetro.server_response.yacontentresponse.YAContentResponse;
import com.ralnetro.server_response.yainnercontent.YAInnerContentResponse;
import com.ralnetro.server_response.yaprogramquestion.YAProgramQuestionResponse;
import com.ralnetro.server_response.youngathletedashboard.YoungAthleteDashboardContentResponse;
import com.ralnetro.ui.amritmahotsav.AMUserRegistrationActivity;
import com.ralnetro.ui.youngthlete.exercisedetails.YAExerciseDetailsActivity;
import com.ralnetro.ui.youngthlete.youngathleteprogram.YAProgramActivity;

import java.io.InputStream;

public class AssetParser {
    public static boolean isMOCK;
    /**
     * Opens dirUrl + fileName + ".json" from the APK assets; for example, dirUrl "" and fileName
     * "YADashboard" give "YADashboard.json". The buffer is sized from available(), filled by a
     * single read() and decoded as UTF-8. Any exception, such as a missing file, is printed, and
     * the initial empty string is returned.
     */
    public static String loadJSONFromAssets(Context context, String dirUrl, String fileName) {
        String json = "";

    try {
        InputStream is = context.getAssets().open(dirUrl + fileName + ".json");
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        json = new String(buffer, "UTF-8");
    }

    catch(Exception e){
        e.printStackTrace();
    }

        return json;
}

    
    public static YoungAthleteDashboardContentResponse getDashboardCOntent(Activity context){
        String json=AssetParser.loadJSONFromAssets(context,"","YADashboard");

     return    new Gson().fromJson(json,YoungAthleteDashboardContentResponse.class);
    }

    /**
     * Maps a content type constant to an asset name through a switch. A type that matches none of
     * the four cases leaves fileName empty, so the loader looks for an asset named only ".json". A
     * null type throws NullPointerException, as a switch on a null String always does.
     */
    public static YAContentResponse getYAContent(Activity context,String type){
        String fileName="";
       switch (type) {
           case AppConstants.INTRODUCTION:
               fileName="YAIntro";
               break;
           case AppConstants.EXERCISE:
               fileName="YAExexcise";
               break;
           case AppConstants.EQUIPMENT:
               fileName="YAEquip";
               break;
           case AppConstants.PROGRAM:
               fileName="YAProgram";
               break;
       }
        String json=AssetParser.loadJSONFromAssets(context,"",fileName);

        return    new Gson().fromJson(json,YAContentResponse.class);
    }

    public static YAInnerContentResponse getYAExerciseContent(final YAExerciseDetailsActivity context) {
        String json=AssetParser.loadJSONFromAssets(context,"","YAExerciseInnerContent");

        return    new Gson().fromJson(json,YAInnerContentResponse.class);

    }

    /**
     * Loads the athlete list from the "atheletelist" asset.
     */
    public static YAAtheleteListResponse getYAAthelete(YAProgramActivity context) {
        String json=AssetParser.loadJSONFromAssets(context,"","atheletelist");

        return    new Gson().fromJson(json,YAAtheleteListResponse.class);
    }
    /**
     * Reads the same YAProgram asset that getYAContent loads for PROGRAM but parses it as
     * YAProgramQuestionResponse. One file therefore feeds both models, and Gson fills only the
     * fields each model declares.
     */
    public static YAProgramQuestionResponse getYAProgramQuestions(Activity context) {
        String json=AssetParser.loadJSONFromAssets(context,"","YAProgram");

        return    new Gson().fromJson(json,YAProgramQuestionResponse.class);
    }

    /**
     * Builds the asset name by prefixing "AMReg" and removing every space from the participant
     * type, so "Team Coach" loads AMRegTeamCoach.json. Only spaces are removed, not tabs, and a
     * null participant type throws NullPointerException on replace.
     */
    public static AmritMahotsavCommonResponse getAMRegForm(AMUserRegistrationActivity activity, String participanttype) {
        String json=AssetParser.loadJSONFromAssets(activity,"","AMReg"+participanttype.replace(" ",""));

        return    new Gson().fromJson(json,AmritMahotsavCommonResponse.class);
    }

    public static AmritMahotsavCommonResponse getAMForm(Activity activity, String name) {
        String json=AssetParser.loadJSONFromAssets(activity,"",name);

        return    new Gson().fromJson(json,AmritMahotsavCommonResponse.class);
    }public static AmritMahotsavCommonResponse getAMFilterForm(Activity activity, String name) {
        String json=AssetParser.loadJSONFromAssets(activity,"",name);

        return    new Gson().fromJson(json,AmritMahotsavCommonResponse.class);
    }

    /**
     * Loads india_state_district.json into the state-and-district model and returns null if that
     * asset cannot be read.
     */
    public static AMStateWithDistrict getStateDistrict(Activity activity) {
        String json=AssetParser.loadJSONFromAssets(activity,"","india_state_district");

        return    new Gson().fromJson(json,AMStateWithDistrict.class);
    }
}
