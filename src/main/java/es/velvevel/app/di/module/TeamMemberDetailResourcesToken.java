/*
 * Kodein type token whose captured type argument is AppResources.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

public final class TeamMemberDetailResourcesToken
    extends TypeReference<AppResources> {

}
