/*
 * Builds and refreshes a debug panel for the map screen. createDebugView inflates the debug layout
 * and fills it through updateDebugView, which writes render, location and server details into one
 * text view and wires the location button. That button opens a dialog whose text is parsed into a
 * location. A valid result turns off position lock and moves the map there, and anything else
 * shows a short toast. No state is kept between calls: each refresh reads the flow and location
 * controllers again.
 */
package cz.obrirel.mapy;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.utils.LocationParser;

public class DebugViewController {
    /**
     * Creates debug view so we can show map debug info.
     *
     * @param activity           activity
     * @param flowController     flow controller
     * @param locationController location controller
     * @return view with debug info in it
     */
    public static View createDebugView(MapActivity activity,
                                       IUiFlowController flowController,
                                       LocationController locationController) {
        // The view is inflated with a null parent, so layout params from the layout's root are not
        // applied until a caller attaches it.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_debug, null);
        // Filling the view at once means the returned view already shows current info and already
        // has its button listener.
        updateDebugView(activity, flowController, locationController, view);
        return view;
    }

    /**
     * Updates debug view with new info
     *
     * @param activity map activity
     * @param flowController flow controller
     * @param locationController location controller (so we can change location by GUI)
     * @param view view to be updated
     */
    public static void updateDebugView(MapActivity activity,
                                       IUiFlowController flowController,
                                       LocationController locationController,
                                       View view) {
        // All sections go into one builder, so the text view is set only once per refresh.
        StringBuilder builder = new StringBuilder();
        builder
                .append("MAP RENDER:\n")
                .append(flowController.getMapFragment().getMapController().getRenderDebugInfo())
                .append("\n");

        // Append position provider status+last known location
        builder.append("\nLOCATION:\n");
        // Provider capability and enabled state are read from the service on each call, so
        // repeated updates reflect the current provider settings.
        ILocationService ls = locationController.getLocationService();
        AnuLocation location = locationController.getCurrentLocation();
        builder
                .append("gps: capable=").append(ls.isGpsLocationCapable())
                .append(", enabled=").append(ls.isGpsProviderEnabled())
                .append("\n")
                .append("network: capable=").append(ls.isNetworkLocationCapable())
                .append(", enabled=").append(ls.isNetworkProviderEnabled())
                .append("\n");

        // With no known location, only the provider lines appear, and the location, provider and
        // validity lines are left out.
        if ( location != null ) {
            builder.append(location).append("\n")
                .append("provider: ").append(location.getProvider()).append("\n")
                .append("valid: ").append(LocationController.Companion.isValidGpsLocation(location)).append("\n");
        }

        // Append server stuff
        builder.append("\nSERVER:\n").append("https://maps-server.example/rpc").append("\n");

        // Set it
        TextView v = view.findViewById(R.id.mapDebugInfo);
        v.setText(builder.toString());

        // Add location button
        view.findViewById(R.id.mapDebugLocation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocationParser(activity, flowController, locationController);
            }
        });
    }

    /**
     * Dialog with location parser so we can set it manually.
     */
    private static void showLocationParser(MapActivity activity,
                                           IUiFlowController flowController,
                                           LocationController locationController)
    {
        // The input field is created in code and captured by the positive-button listener, which
        // reads its text only when the button is pressed.
        final EditText locationInput = new EditText(activity);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(locationInput);
        builder.setPositiveButton("Show", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String inputText = locationInput.getText().toString();
                AnuLocation location = LocationParser.INSTANCE.parseLocation(inputText);
                // The same validity check shown in the debug text gates the jump, so input the
                // parser cannot turn into a valid location never reaches the map controller and
                // only produces the toast.
                if (LocationController.Companion.isValidGpsLocation(location)) {
                    locationController.disablePositionLock();
                    flowController.getMapFragment().getMapController().setLocation(location);
                } else
                    Toast.makeText(activity, "Not a valid location", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setTitle("Show location");
        builder.show();
    }
}
