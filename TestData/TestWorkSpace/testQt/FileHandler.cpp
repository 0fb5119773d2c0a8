#include "FileHandler.h"
