/*
 * Builds the enrolment offer screen from a layout and wires its two buttons. The route this screen
 * was shown in front of travels in the fragment's arguments, from newInstance to the accept
 * handler. That handler posts the same route again on the bus, tagged with the enrolment workflow.
 * Decline only steps the fragment controller back.
 */
package com.galdavan.accountcenter.ui.mvcenrollment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;

/**
 * Offers the enrolment in the mobile virtual card before the destination it was shown for: accept
 * goes on to the destination (which then knows it comes from the enrolment), decline goes back.
 */
@AnalyticsPage("NAC:Secure:MVCEnrollment")
public class MvcEnrollmentFragment extends ADSNACFragment {

    /**
     * Argument key under which newInstance stores the serialized route and the accept handler
     * reads it back, so both sides must use this constant.
     */
    public static final String FINAL_DESTINATION = "FINAL_DESTINATION";

    public static MvcEnrollmentFragment newInstance(RouteChangeRequest finalDestination) {
        MvcEnrollmentFragment fragment = new MvcEnrollmentFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(FINAL_DESTINATION, finalDestination);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ads_fragment_mvc_enrollment, container, false);
        view.findViewById(R.id.adsnac_mvc_enroll_accept_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route is read from the arguments at click time rather than kept in a field,
                // so it still comes from the arguments bundle after the fragment is recreated.
                RouteChangeRequest finalDestination = (RouteChangeRequest) requireArguments().getSerializable(FINAL_DESTINATION);
                bus.post(finalDestination.withProperty("PREVIOUS_WORKFLOW", WorkflowRegistry.MVC_ENROLLMENT));
            }
        });
        view.findViewById(R.id.adsnac_mvc_enroll_decline_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plugin.getFragmentController().back();
            }
        });
        setConfiguration();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar is hidden again on every resume, so coming back to this screen from
        // another one hides it as well.
        hideActionBar();
    }
}
