/*
 * Builds each Response2 as a new dh from four values read off the given Request2.
 */
package unnamed;

public class DefaultFactory implements RequestConverter {

	@Override
	public Response2 convert(final Request2 request) {
		return new dh(request.l(), request.c(), request.b(), request.d());
	}
}
