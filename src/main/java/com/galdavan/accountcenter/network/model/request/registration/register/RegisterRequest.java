package com.galdavan.accountcenter.network.model.request.registration.register;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;

/**
 * A card registration (registration/register), as RegistrationBusWrapper carries it.
 */
public interface RegisterRequest extends NetworkRequest {
}
