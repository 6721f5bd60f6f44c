package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data3.AssetDataRepository;

/**
 * Key paired with the function building AssetDataRepository from app and ResponseMapper.
 */
public final class AssetDataRepositoryToken extends TypeReference<AssetDataRepository> {
}
