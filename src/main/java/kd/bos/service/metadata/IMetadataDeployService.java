/*
 * Deploys one kind of metadata file; DeployServiceFactory finds the implementation by the file's suffix.
 */
package kd.bos.service.metadata;

public interface IMetadataDeployService {
}
