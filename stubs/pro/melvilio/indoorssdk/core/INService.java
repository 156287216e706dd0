// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import pro.melvilio.indoorssdk.model.INApplication;
import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.indoorssdk.model.INBuildingEvent;
import pro.melvilio.indoorssdk.model.INOwner;
import pro.melvilio.indoorssdk.model.INRoom;

/**
 * The SDK's server can't be had: applications, buildings, rooms and events come from the
 * configured JSON data file, read anew for each request. Replies reach their blocks on the main
 * thread, later, as network replies would; cancelAllRequests drops the ones still pending.
 */
public class INService {

    /**
     * The application whose buildings were loaded last.
     */
    public INApplication currentApplication;

    private final File dataFile;
    private final Handler replies = new Handler(Looper.getMainLooper());

    INService(File dataFile) {
        this.dataFile = dataFile;
    }

    /**
     * Sign-in is not rebuilt: every client is let through.
     */
    public void authorizeApplicationWithClientId(String clientId, String clientSecret, INCompletionBlock block) {
        reply(block, () -> null);
    }

    public void loadApplicationsWithCompletionBlock(INCompletionBlock block) {
        reply(block, () -> {
            ArrayList<INApplication> applications = new ArrayList<>();
            JSONArray list = applications();
            for (int i = 0; i < list.length(); i++) {
                INApplication application = new INApplication();
                application.Id = list.getJSONObject(i).getLong("id");
                applications.add(application);
            }
            return applications;
        });
    }

    public void loadBuildingsOfApplication(INApplication application, INCompletionBlock block) {
        reply(block, () -> {
            currentApplication = application;
            ArrayList<INBuilding> buildings = new ArrayList<>();
            JSONArray list = byId(applications(), application.Id).optJSONArray("buildings");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject json = list.getJSONObject(i);
                INBuilding building = new INBuilding();
                building.Id = json.getLong("id");
                building.Name = json.getString("name");
                building.Description = json.optString("description");
                building.Area = json.optDouble("area", 0);
                buildings.add(building);
            }
            return buildings;
        });
    }

    /**
     * Fills the building's rooms and makes it the current building of the current application.
     */
    public void loadBuilding(INBuilding building, Object options, INCompletionBlock block) {
        reply(block, () -> {
            building.Rooms = new ArrayList<>();
            JSONArray list = building(building.Id).optJSONArray("rooms");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject json = list.getJSONObject(i);
                INRoom room = new INRoom();
                room.Id = json.getLong("id");
                JSONObject owner = json.optJSONObject("owner");
                if (owner != null) {
                    room.Owner = new INOwner();
                    room.Owner.Name = owner.getString("name");
                    room.Owner.Description = owner.optString("description");
                    room.Owner.Website = owner.optString("website");
                    room.Owner.Image = owner.optString("image");
                }
                building.Rooms.add(room);
            }
            currentApplication.CurrentBuilding = building;
            return building;
        });
    }

    public void loadBuildingEvents(INBuilding building, INCompletionBlock block) {
        reply(block, () -> {
            ArrayList<INBuildingEvent> events = new ArrayList<>();
            JSONArray list = building(building.Id).optJSONArray("events");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject json = list.getJSONObject(i);
                INBuildingEvent event = new INBuildingEvent();
                event.CreatedAt = json.getLong("createdAt");
                event.Title = json.getString("title");
                event.Description = json.optString("description");
                event.Image = json.optString("image");
                events.add(event);
            }
            return events;
        });
    }

    /**
     * Reads and decodes the image off the main thread; the block gets null if it can't be read.
     */
    public void loadImageUrl(String url, INCompletionBlock block) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.w("INService", "image not loaded: " + url, e);
            }
            Bitmap image = bitmap;
            replies.post(() -> block.onComplete(image));
        }).start();
    }

    public void cancelAllRequests() {
        replies.removeCallbacksAndMessages(null);
    }

    private interface Answer {
        Object get() throws IOException, JSONException;
    }

    private void reply(INCompletionBlock block, Answer answer) {
        replies.post(() -> {
            Object result;
            try {
                result = answer.get();
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("data file " + dataFile + " can't be read", e);
            }
            block.onComplete(result);
        });
    }

    private JSONArray applications() throws IOException, JSONException {
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        JSONArray list = new JSONObject(text).optJSONArray("applications");
        return list != null ? list : new JSONArray();
    }

    private JSONObject building(long id) throws IOException, JSONException {
        JSONArray applications = applications();
        for (int i = 0; i < applications.length(); i++) {
            JSONArray buildings = applications.getJSONObject(i).optJSONArray("buildings");
            JSONObject found = buildings != null ? byId(buildings, id) : null;
            if (found != null) {
                return found;
            }
        }
        throw new JSONException("no building " + id);
    }

    private static JSONObject byId(JSONArray list, long id) throws JSONException {
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getLong("id") == id) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }
}
